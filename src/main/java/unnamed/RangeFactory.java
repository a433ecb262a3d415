package unnamed;

public final class RangeFactory {
    private RangeFactory() {
    }

    /** The ints from start up to, not including, end. */
    public static IndexRange exclusiveRange(int start, int end) {
        return new IndexRange(start, end - 1);
    }
}
