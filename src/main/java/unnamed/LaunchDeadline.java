package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Deadline state of the launch screen, all times in uptime milliseconds: the start, the activity
 * shown over and whether it is resumed, when JS registered, since when consent is open and the
 * consent time so far, when an ad became pending, an ad loading, when dismissal was asked, decided
 * (nothing more to do), restart shown.
 */
public final class LaunchDeadline {
    public final long start;
    public WeakReference<Activity> activity = new WeakReference<>(null);
    public boolean resumed;
    public Long registeredAt;
    public Long consentSince;
    public long consentTime;
    public Long adPendingAt;
    public boolean adLoading;
    public Long dismissAskedAt;
    public boolean decided;
    public boolean restartShown;

    public LaunchDeadline(long start) {
        this.start = start;
    }

    /** Time since the start, less the time consent has been open. */
    public long elapsed(long now) {
        long consent = consentTime;
        if (consentSince != null) {
            consent += Math.max(0L, now - consentSince);
        }
        return now - start - consent;
    }

    /** Whether the screen may go now: its activity is resumed and a pending ad has had 1 s. */
    public boolean mayDismiss(long now) {
        return activity.get() != null && resumed && (adPendingAt == null || now - adPendingAt >= 1_000L);
    }
}
