package unnamed;

public final class Layouts {
    private Layouts() {
    }

    /** rect, given in the root coordinates from.transform maps to, moved into to's coordinates (both map to the root by translation). */
    public static Bounds combine(Bounds rect, LayoutCoordinates from, LayoutCoordinates to) {
        long toOrigin = to.transform(0L);
        return rect.translate(-Float.intBitsToFloat((int) (toOrigin >> 32)), -Float.intBitsToFloat((int) toOrigin));
    }
}
