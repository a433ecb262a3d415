/*
 * Wraps one View and turns its focus, attach, layout and window-focus events into callbacks. Each
 * registration adds a listener to the view or its ViewTreeObserver. It then returns a
 * RemoveListenerAction built from a number that differs per listener kind, this host and the
 * listener itself. The caller keeps that action to stop listening later.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

/**
 * The view a FocusController brings focus to. Each on... method calls back when its event comes
 * and returns the action that stops listening.
 */
public class FocusHost {
    public final View view;

    public FocusHost(View view) {
        this.view = view;
    }

    public Boolean focusState() {
        return view.hasFocus();
    }

    public void runWhenFocused(Runnable action) {
        // post queues the action on the view's message queue, so it runs later on the UI thread
        // rather than inside this call.
        view.post(action);
    }

    public RemoveListenerAction observeFocus(Function0<?> callback) {
        // Fires on a focus change anywhere in the view tree, not only on this view.
        ViewTreeObserver.OnGlobalFocusChangeListener listener = (oldFocus, newFocus) -> callback.invoke();
        view.getViewTreeObserver().addOnGlobalFocusChangeListener(listener);
        return new RemoveListenerAction(3, this, listener);
    }

    public Invokable onAttached(Function0<?> callback) {
        AttachStateListener listener = new AttachStateListener(callback, 1);
        view.addOnAttachStateChangeListener(listener);
        return new RemoveListenerAction(5, this, listener);
    }

    public Invokable onLaidOut(Function0<?> callback) {
        // Runs on every global layout pass, so the callback can fire many times until it is
        // removed.
        ViewTreeObserver.OnGlobalLayoutListener listener = callback::invoke;
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        return new RemoveListenerAction(6, this, listener);
    }

    public Invokable onWindowFocusGained(Function0<?> callback) {
        // Each registration gets its own new MutableFlag.
        WindowFocusListener listener = new WindowFocusListener(new MutableFlag(), callback, 0);
        view.getViewTreeObserver().addOnWindowFocusChangeListener(listener);
        return new RemoveListenerAction(4, this, listener);
    }

    public Invokable onFieldFocused(Function0<?> callback) {
        // Delegates to observeFocus, so the callback reacts to any focus change in the tree rather
        // than to this field alone.
        return observeFocus(callback);
    }
}
