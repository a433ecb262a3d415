/*
 * Undoes one listener registration on a FocusHost's view when invoked. It picks the removal call
 * by kind and casts the stored listener to that call's listener type. It returns Unit so Kotlin
 * callers can use it as a function.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;

/**
 * Removes one listener from the host's view: 3 global focus, 4 window focus, 5 attach state,
 * 6 global layout.
 */
public final class RemoveListenerAction implements Invokable {
    public final int kind;
    public final FocusHost host;
    public final Object listener;

    public RemoveListenerAction(int kind, FocusHost host, Object listener) {
        this.kind = kind;
        this.host = host;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // The observer is fetched before the switch, although kind 5 removes its listener from the
        // view itself.
        ViewTreeObserver observer = host.view.getViewTreeObserver();
        switch (kind) {
            case 3:
                observer.removeOnGlobalFocusChangeListener((ViewTreeObserver.OnGlobalFocusChangeListener) listener);
                break;
            case 4:
                observer.removeOnWindowFocusChangeListener((ViewTreeObserver.OnWindowFocusChangeListener) listener);
                break;
            case 5:
                host.view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) listener);
                break;
            // Any kind other than 3, 4 or 5, kind 6 included, removes a global layout listener, so
            // the cast fails unless the listener implements that interface.
            default:
                observer.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
                break;
        }
        return Unit.INSTANCE;
    }
}
