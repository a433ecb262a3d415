/*
 * Both methods throw IllegalStateException: checkState without a message and only when the
 * condition is false, fail with the given message every time.
 */
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
