package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.style.ReplacementSpan;
import android.view.KeyEvent;

public final class TextHelpers {
    private TextHelpers() {
    }

    /**
     * Deletes, as one unit, a replacement span (an emoji drawn as an image) that ends at a collapsed cursor
     * (backspace) or starts at it (forward delete). Returns false, deleting nothing, when the selection is a
     * range or no such span touches the cursor, so the key's own handling goes ahead.
     */
    public static boolean deleteTextByBackspaceOrDelete(Editable content, KeyEvent event, boolean forwardDelete) {
        int start = Selection.getSelectionStart(content);
        int end = Selection.getSelectionEnd(content);
        if (start == -1 || start != end) {
            return false;
        }
        int from = forwardDelete ? start : Math.max(start - 1, 0);
        int to = forwardDelete ? Math.min(start + 1, content.length()) : start;
        for (ReplacementSpan span : content.getSpans(from, to, ReplacementSpan.class)) {
            int spanStart = content.getSpanStart(span);
            int spanEnd = content.getSpanEnd(span);
            if (forwardDelete ? spanStart == start : spanEnd == start) {
                content.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
