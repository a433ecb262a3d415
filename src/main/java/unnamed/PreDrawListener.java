package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Holds the content view's drawing until the launch screen is attached (released), then removes
 * itself.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public static volatile boolean released;

    public final View view;
    public final int kind;

    public PreDrawListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        if (!released) {
            return false;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
