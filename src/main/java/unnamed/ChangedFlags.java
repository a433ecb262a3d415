/*
 * Forwards to Bits.updateChangedFlags for the changed flags of a render call.
 */
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return Bits.updateChangedFlags(flags);
    }
}
