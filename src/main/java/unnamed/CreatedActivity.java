package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** An activity seen being created, and when (elapsedRealtime). */
public final class CreatedActivity {
    public final WeakReference<Activity> activityRef;
    public final long createdAt;

    public CreatedActivity(WeakReference<Activity> activityRef, long createdAt) {
        this.activityRef = activityRef;
        this.createdAt = createdAt;
    }
}
