/*
 * Collects flags in insertion order; build returns the shared ArrayFlagList.EMPTY when none were
 * added, otherwise an ArrayFlagList over an array of them.
 */
package unnamed;

import java.util.ArrayList;

public final class FlagListBuilder {
    private final ArrayList<Flag> flags = new ArrayList<>();

    public void add(Flag flag) {
        flags.add(flag);
    }

    public FlagList build() {
        return flags.isEmpty() ? ArrayFlagList.EMPTY : new ArrayFlagList(flags.toArray());
    }
}
