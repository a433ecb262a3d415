package unnamed;

import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

/**
 * Keeps the window's focus in flag and calls back on each change (kind 1) or only when focus is
 * gained (kind 0).
 */
public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final MutableFlag flag;
    public final Function0<?> callback;
    public final int kind;

    public WindowFocusListener(MutableFlag flag, Function0<?> callback, int kind) {
        this.flag = flag;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        boolean changed = flag.value != hasFocus;
        flag.value = hasFocus;
        if (kind == 1 ? changed : hasFocus) {
            callback.invoke();
        }
    }
}
