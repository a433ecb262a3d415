package unnamed;

/** Creates its value from its provider when asked. */
public final class LazyOwner {
    public final ValueProvider provider;

    public LazyOwner(ValueProvider provider) {
        this.provider = provider;
    }

    public static Object create(LazyOwner owner) {
        return owner.provider.compute();
    }
}
