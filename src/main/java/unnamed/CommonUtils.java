/*
 * Appends the value's string form, or "null" for null, to the prefix.
 */
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
