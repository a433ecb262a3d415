package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Ends the splash screen at once: its view is removed without an animation. */
public final class SplashExitHandler {
    public final int kind;

    public SplashExitHandler(int kind) {
        this.kind = kind;
    }

    public void onExit(View splashView) {
        if (splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
    }
}
