package unnamed;

public final class StyleValues {
    private StyleValues() {
    }

    /** Packs a style value with its unit type: the type in the high 32 bits, the float's bits in the low. */
    public static long create(float value, int type) {
        return ((long) type << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
