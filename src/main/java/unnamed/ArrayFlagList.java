/*
 * A fixed-size FlagList backed by an array. EMPTY is a shared zero-length instance.
 */
package unnamed;

import java.util.AbstractList;

/** A fixed list of flags. */
public final class ArrayFlagList extends AbstractList implements FlagList {
    public static final ArrayFlagList EMPTY = new ArrayFlagList(new Object[0]);

    private final Object[] flags;

    /**
     * The array is not copied, so later writes to it show through the list.
     */
    ArrayFlagList(Object[] flags) {
        this.flags = flags;
    }

    @Override
    public Object get(int index) {
        return flags[index];
    }

    @Override
    public int size() {
        return flags.length;
    }
}
