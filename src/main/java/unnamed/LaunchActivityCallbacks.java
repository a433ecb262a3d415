/*
 * Passes activity resume and pause events to the launch screen's deadline. All other lifecycle
 * events are ignored, as is any activity other than the one the deadline holds.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import expo.modules.downloaderlaunchscreen.LaunchScreen;

/**
 * Activity callbacks of the launch screen (kind 1, the only kind): tracks whether the activity the
 * deadline shows over is resumed, and evaluates the deadline when that changes.
 */
public final class LaunchActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public LaunchActivityCallbacks(int kind) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mark(activity, true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        mark(activity, false);
    }

    private static void mark(Activity activity, boolean resumed) {
        // The deadline is read once into a local, so a concurrent replacement of
        // LaunchScreen.deadline cannot change which object is locked and updated below.
        LaunchDeadline deadline = LaunchScreen.deadline;
        if (deadline == null) {
            return;
        }
        // The activity check and the write to the flag happen under the deadline's lock, so both
        // see the same activity; evaluate runs only after the lock is released.
        synchronized (deadline) {
            // The deadline holds its activity weakly, so a collected or different activity is
            // ignored; for example, another activity resuming leaves resumed as it was.
            if (deadline.activity.get() != activity) {
                return;
            }
            deadline.resumed = resumed;
        }
        LaunchScreen.INSTANCE.evaluate();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
