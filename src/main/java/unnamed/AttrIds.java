/*
 * Holds a one-element array of attribute resource ids for shared lookup.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] attrs = {2130969083};
}
