package unnamed;

public final class Bits {
    private Bits() {
    }

    /**
     * Changed flags for running a render call again with the inputs it already stored: in each parameter's
     * 3-bit field (from bit 1; the low two bits are 00 uncertain, 01 same, 10 different, 11 static), a
     * different parameter becomes same. Bit 0 and every other state are kept.
     */
    public static int updateChangedFlags(int flags) {
        int result = flags;
        for (int shift = 1; shift < 31; shift += 3) {
            if (((flags >>> shift) & 0b11) == 0b10) {
                result ^= 0b11 << shift;
            }
        }
        return result;
    }
}
