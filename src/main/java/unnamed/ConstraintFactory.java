package unnamed;

public final class ConstraintFactory {
    /** The largest size a packed constraint can hold. */
    public static final int MAX = 0xffff;

    private ConstraintFactory() {
    }

    /** Packs min and max width and height, 16 bits each: minWidth, maxWidth, minHeight, maxHeight from high to low. */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) (minWidth & MAX) << 48) | ((long) (maxWidth & MAX) << 32) | ((long) (minHeight & MAX) << 16) | (maxHeight & MAX);
    }
}
