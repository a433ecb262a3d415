/*
 * Packs two floats into one long by their raw bit patterns. The arithmetic helpers unpack both
 * components, compute in float and pack the result again.
 */
package unnamed;

/** Two floats in one long: Y's bits in the high 32, X's in the low 32. */
public final class PackedVector {
    public final long value;

    public PackedVector(long value) {
        this.value = value;
    }

    public static long of(float x, float y) {
        // The mask keeps a negative x from filling Y's half. For example, x = -1f has its sign bit
        // set, so its widened int would otherwise put ones in all high 32 bits.
        return ((long) Float.floatToRawIntBits(y) << 32) | (Float.floatToRawIntBits(x) & 0xffffffffL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static float y(long packed) {
        // The arithmetic shift is harmless because the int cast keeps only the low 32 bits, which
        // are Y's bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static long scale(long packed, float factor) {
        return of(x(packed) * factor, y(packed) * factor);
    }

    public static long add(long a, long b) {
        return of(x(a) + x(b), y(a) + y(b));
    }

    public static long subtract(long a, long b) {
        return of(x(a) - x(b), y(a) - y(b));
    }

    /**
     * This compares bits, so 0f and -0f differ, and two NaNs with the same bits are equal.
     */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedVector && ((PackedVector) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
