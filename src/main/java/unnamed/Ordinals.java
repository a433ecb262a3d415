package unnamed;

/** Maps a lite message's 1-based method id to the ordinal its dynamicMethod switches on. */
public final class Ordinals {
    private Ordinals() {
    }

    public static int of(int method) {
        return method - 1;
    }
}
