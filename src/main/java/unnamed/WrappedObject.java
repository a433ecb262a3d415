package unnamed;

/** An object handed across the ads binder. */
public interface WrappedObject {
}
