/*
 * Adapts a no-argument callback to View attach-state events. It fires on only the event that kind
 * selects.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Calls back on detach (kind 0) or on attach (kind 1). */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Function0<?> callback;
    public final int kind;

    public AttachStateListener(Function0<?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Any kind other than 0 or 1 never calls back.
        if (kind == 1) callback.invoke();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // The callback runs on every detach, not just the first one.
        if (kind == 0) callback.invoke();
    }
}
