package unnamed;

public final class ContextKeys {
    /** The key of DataStoreContext. */
    public static final ElementKey KEY = new ElementKey();

    private ContextKeys() {
    }
}
