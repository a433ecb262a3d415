/*
 * Appends text and then an int to a builder, and returns the builder's entire contents.
 */
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendToString(StringBuilder builder, String text, int value) {
        return builder.append(text).append(value).toString();
    }
}
