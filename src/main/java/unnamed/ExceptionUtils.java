/*
 * Attaches one throwable to another as suppressed, through Throwable.addSuppressed.
 */
package unnamed;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void addSuppressed(Throwable main, Throwable suppressed) {
        main.addSuppressed(suppressed);
    }
}
