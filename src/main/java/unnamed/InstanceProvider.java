/*
 * A DependencyProvider that always returns the object it was given when created.
 */
package unnamed;

import java.util.Objects;

/** Gives an instance known when the graph is made. */
public final class InstanceProvider implements DependencyProvider {
    /**
     * One shared provider for null, so ofNullable(null) allocates nothing.
     */
    private static final InstanceProvider NULL = new InstanceProvider(null);

    private final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object instance) {
        // of rejects null with a NullPointerException carrying this message; ofNullable is for
        // values that may be absent.
        return new InstanceProvider(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    public static InstanceProvider ofNullable(Object instance) {
        return instance == null ? NULL : new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
