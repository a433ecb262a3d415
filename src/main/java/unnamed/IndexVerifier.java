package unnamed;

/** The verifier PageRecord's schema names for its index field. */
public final class IndexVerifier {
    public static final IndexVerifier INSTANCE = new IndexVerifier();
}
