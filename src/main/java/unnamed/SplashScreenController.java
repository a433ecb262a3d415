package unnamed;

import android.app.Activity;

/** The system splash screen of the activity, and the handler of its exit. */
public class SplashScreenController {
    public final Activity activity;
    public boolean installed;
    public SplashExitHandler exitHandler;

    public SplashScreenController(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        installed = true;
    }

    public void setExitHandler(SplashExitHandler handler) {
        exitHandler = handler;
    }
}
