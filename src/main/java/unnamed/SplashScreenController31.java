package unnamed;

import android.app.Activity;

/** The splash screen on API 31 and later, where the platform draws it. */
public final class SplashScreenController31 extends SplashScreenController {
    public SplashScreenController31(Activity activity) {
        super(activity);
    }
}
