package unnamed;

import com.facebook.react.ReactActivity;

/** Back on the main screen: the activity's default back handling. */
public final class MainBackCallback extends BackCallback {
    public final ReactActivity activity;
    public final int kind;

    public MainBackCallback(ReactActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        activity.invokeDefaultOnBackPressed();
    }
}
