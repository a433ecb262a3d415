package unnamed;

public final class Layouts {
    private Layouts() {
    }

    /** rect, given in from's coordinates, moved into to's coordinates (both map to the root by translation). */
    public static Bounds combine(Bounds rect, Measure from, Measure to) {
        long fromOrigin = from.transform(0L);
        long toOrigin = to.transform(0L);
        return rect.translate(Float.intBitsToFloat((int) (fromOrigin >> 32)) - Float.intBitsToFloat((int) (toOrigin >> 32)),
                Float.intBitsToFloat((int) fromOrigin) - Float.intBitsToFloat((int) toOrigin));
    }
}
