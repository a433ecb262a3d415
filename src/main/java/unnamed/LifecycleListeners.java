package unnamed;

/** Application lifecycle listeners collected once from the packages. */
public final class LifecycleListeners {
    public static volatile Iterable cached;

    private LifecycleListeners() {
    }
}
