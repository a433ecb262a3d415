package unnamed;

/** The key under which a node's FlingConfig is provided. */
public final class FlingConfigLocal {
    public static final FlingConfigLocal KEY = new FlingConfigLocal();

    private FlingConfigLocal() {
    }
}
