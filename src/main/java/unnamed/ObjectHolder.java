/*
 * Wraps a local object as a WrappedObject. unwrap gives the value back only from an ObjectHolder.
 * Any other WrappedObject, or null, throws IllegalArgumentException.
 */
package unnamed;

/** Wraps a local object for the ads binder. */
public final class ObjectHolder implements WrappedObject {
    private final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    public static Object unwrap(WrappedObject wrapped) {
        if (wrapped instanceof ObjectHolder) {
            return ((ObjectHolder) wrapped).value;
        }
        throw new IllegalArgumentException("Not an ObjectHolder: " + wrapped);
    }
}
