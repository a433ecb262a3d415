/*
 * The two states a collapsible part can be in: collapsed or expanded.
 */
package unnamed;

public enum CollapseValue {
    Collapsed,
    Expanded
}
