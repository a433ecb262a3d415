/*
 * Wraps another KeyListener, taking over backspace and forward-delete presses and passing every
 * other key event and call to the wrapped listener. In onKeyDown, KEYCODE_DEL and
 * KEYCODE_FORWARD_DEL go to TextHelpers.deleteTextByBackspaceOrDelete with a flag for the
 * direction. The delegate sees such a key only when the helper reports it was not handled.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerDelegate implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerDelegate(KeyListener delegate) {
        this.delegate = delegate;
    }

    public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        boolean handled;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                handled = TextHelpers.deleteTextByBackspaceOrDelete(content, event, false);
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                handled = TextHelpers.deleteTextByBackspaceOrDelete(content, event, true);
                break;
            default:
                handled = false;
                break;
        }

        // After a handled deletion, transient meta key states are reset as after a normal
        // keypress, and the delegate never receives the event.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(content);
            return true;
        }

        // Unhandled keys, including delete keys the helper declined, fall through to the delegate.
        if (this.delegate.onKeyDown(view, content, keyCode, event)) {
            return true;
        }
        return false;
    }

    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, text, keyCode, event);
    }

    public void clearMetaKeyState(View view, Editable content, int states) {
        this.delegate.clearMetaKeyState(view, content, states);
    }

    public int getInputType() {
        return this.delegate.getInputType();
    }

    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return this.delegate.onKeyOther(view, text, event);
    }
}
