/*
 * The three outcomes a FocusController finishes with: focused, focus lost or detached.
 */
package unnamed;

public enum FocusResult {
    FOCUSED,
    FOCUS_LOST,
    DETACHED
}
