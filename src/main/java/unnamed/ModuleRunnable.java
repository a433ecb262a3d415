/*
 * Focuses the view with id viewTag in the module's foreground activity and asks the input method
 * manager to show the soft keyboard for it. If the view's window already has focus, this happens
 * at once. Otherwise a window-focus listener waits for the first gain of focus, unregisters itself
 * and then does the same work.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import expo.modules.wambeshnativecore.WambeshNativeCoreModule;

/** Focuses the view with id viewTag and shows the soft keyboard, waiting for window focus first. */
public final class ModuleRunnable implements Runnable {
    public final WambeshNativeCoreModule module;
    public final int viewTag;

    public ModuleRunnable(WambeshNativeCoreModule module, int viewTag, int caseId) {
        this.module = module;
        this.viewTag = viewTag;
    }

    @Override
    public void run() {
        Activity activity = module.foregroundActivity();
        // With no foreground activity, or no view with that id in it, the run ends without doing
        // anything.
        View view = activity != null ? activity.findViewById(viewTag) : null;
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
        if (view.hasWindowFocus()) {
            showKeyboard(view, inputMethodManager);
            return;
        }
        view.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                if (hasFocus) {
                    // The listener is removed before showing the keyboard, so a later focus change
                    // does not request focus or show the keyboard again.
                    view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                    showKeyboard(view, inputMethodManager);
                }
            }
        });
    }

    /**
     * Focus is requested even when the manager is null; SHOW_IMPLICIT marks the request as not
     * made explicitly by the user.
     */
    private static void showKeyboard(View view, InputMethodManager inputMethodManager) {
        view.requestFocus();
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
