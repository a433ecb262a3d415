/*
 * Wraps a StringBuilder copied from the initial string; replace edits it in place, and toString
 * returns a fresh snapshot.
 */
package unnamed;

/**
 * The editable characters of a text field.
 */
public final class TextStore {
    private final StringBuilder text;

    public TextStore(String text) {
        this.text = new StringBuilder(text);
    }

    public int getLength() {
        return text.length();
    }

    /**
     * Indices follow StringBuilder.replace: an end past the length is clamped, while a negative
     * start, or a start beyond the length or beyond end, throws.
     */
    public void replace(int start, int end, String replacement) {
        text.replace(start, end, replacement);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
