/*
 * Stops the caller by throwing IllegalStateException with the given message.
 */
package unnamed;

public final class CompositionErrors {
    private CompositionErrors() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
