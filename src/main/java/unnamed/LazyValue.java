package unnamed;

/** A value computed by its initializer on the first getValue call, then kept. */
public final class LazyValue {
    private NoArgFunction initializer;
    private volatile Object value;
    private volatile boolean initialized;

    public LazyValue(NoArgFunction initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = initializer.invoke();
                    initialized = true;
                    initializer = null;
                }
            }
        }
        return value;
    }
}
