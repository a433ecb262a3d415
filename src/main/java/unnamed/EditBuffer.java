package unnamed;

/**
 * A text field's content with its selection and its composition (the region an input method is still
 * composing, -1 to -1 when there is none).
 */
public final class EditBuffer {
    public final TextStore content;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(String text, int selectionStart, int selectionEnd) {
        this.content = new TextStore(text);
        setSelection(selectionStart, selectionEnd);
    }

    /** Replaces start..end (either order) with text; the cursor goes after it and the composition ends. */
    public void replace(int start, int end, String text) {
        int from = Math.min(start, end);
        content.replace(from, Math.max(start, end), text);
        selectionStart = selectionEnd = from + text.length();
        compositionStart = compositionEnd = -1;
    }

    public void setComposition(int start, int end) {
        compositionStart = start;
        compositionEnd = end;
    }

    /** Holds the selection start-first, whichever order it is given in. */
    public void setSelection(int start, int end) {
        selectionStart = Math.min(start, end);
        selectionEnd = Math.max(start, end);
    }
}
