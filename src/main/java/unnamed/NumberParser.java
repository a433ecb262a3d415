/*
 * Parses a decimal long or gives null instead of throwing. "42" gives 42; "4x", null, or a value
 * beyond Long's range gives null.
 */
package unnamed;

public final class NumberParser {
    private NumberParser() {
    }

    public static Long parseLongOrNull(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
