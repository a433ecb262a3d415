/*
 * Forwards an invalid property index to Errors.unknownIndex, which always throws.
 */
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void invalidIndex(String index) {
        Errors.unknownIndex(index);
    }
}
