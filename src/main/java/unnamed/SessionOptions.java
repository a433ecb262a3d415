package unnamed;

/** A value handed into the component graph. */
public final class SessionOptions {
}
