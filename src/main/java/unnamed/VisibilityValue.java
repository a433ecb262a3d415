/*
 * Two visibility states; Visible is listed first, at ordinal 0.
 */
package unnamed;

public enum VisibilityValue {
    Visible,
    Hidden
}
