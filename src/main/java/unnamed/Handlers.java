package unnamed;

public final class Handlers {
    /** Keeps values of keys without a handler as unhandled. */
    public static final ObjectHandler DEFAULT_HANDLER = new ObjectHandler(1);

    private Handlers() {
    }
}
