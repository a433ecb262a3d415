package unnamed;

public final class ColorValues {
    private ColorValues() {
    }

    /** The color int of a 0xAARRGGBB value. */
    public static int fromArgb(long argb) {
        return (int) argb;
    }
}
