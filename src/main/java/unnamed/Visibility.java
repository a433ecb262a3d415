/*
 * A visibility enum whose only constant is PUBLIC.
 */
package unnamed;

public enum Visibility {
    PUBLIC
}
