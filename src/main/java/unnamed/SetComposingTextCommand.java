/*
 * Input-method command that puts text in place of the active composition, or of the selection when
 * there is none. It marks the inserted text as the new composition and then places a collapsed
 * cursor relative to it. Equality and hashing use only the plain text and newCursorPosition, so
 * styling inside StyledText is ignored.
 */
package unnamed;

public final class SetComposingTextCommand implements TextEditCommand {
    public final StyledText composingText;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        StyledText string = new StyledText(text);
        this.composingText = string;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void apply(EditBuffer buffer) {
        int compositionStart = buffer.compositionStart;
        StyledText annotatedStringCopyWithCorrectNewLines = this.composingText;
        String str = annotatedStringCopyWithCorrectNewLines.text;
        int cursor = -1;
        // A compositionStart of -1 means no composition is active.
        if (compositionStart != -1) {
            int compositionEnd = buffer.compositionEnd;
            String write = annotatedStringCopyWithCorrectNewLines.text;
            buffer.replace(compositionStart, compositionEnd, annotatedStringCopyWithCorrectNewLines.text);
            // Empty text sets no new composition range.
            if (write.length() > 0) {
                buffer.setComposition(compositionStart, write.length() + compositionStart);
            }
        } else {
            int textStartInSeq = buffer.selectionStart;
            int textEndInSeq = buffer.selectionEnd;
            String text = annotatedStringCopyWithCorrectNewLines.text;
            buffer.replace(textStartInSeq, textEndInSeq, text);
            if (text.length() > 0) {
                buffer.setComposition(textStartInSeq, text.length() + textStartInSeq);
            }
        }
        int selectionStart = buffer.selectionStart;
        int selectionEnd = buffer.selectionEnd;
        // The cursor is only known when the selection is collapsed
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        int cursorOffset = this.newCursorPosition;
        // Positive offsets count from the end of the inserted text and others from its start. With
        // text "abc" and the cursor at 5 after the replace, offset 1 gives 5, offset 0 gives 2 and
        // offset -1 gives 1.
        int newCursor = (cursorOffset > 0 ? (cursor + cursorOffset) - 1 : (cursor + cursorOffset) - str.length());
        // The result is clamped to the text length. A selection that is not collapsed leaves
        // cursor at -1, so offset 1, for example, computes -1 and clamps to 0.
        int newCursor2 = RangeUtils.clamp(newCursor, 0, ((TextStore) buffer.content).getLength());
        buffer.setSelection(newCursor2, newCursor2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetComposingTextCommand)) return false;

        return Equality.areEqual(this.composingText.text, ((SetComposingTextCommand) other).composingText.text) &&
                this.newCursorPosition == ((SetComposingTextCommand) other).newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (composingText.text.hashCode() * 31) + newCursorPosition;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + this.composingText.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
