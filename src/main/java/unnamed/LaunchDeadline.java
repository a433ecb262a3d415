package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Deadline state of the launch screen, all times in uptime milliseconds: a the start, b the
 * activity shown over and c whether it is resumed, e when JS registered, f consent open since and
 * g the consent time so far, h when an ad became pending, i an ad loading, j when dismissal was
 * asked, k decided (nothing more to do), l restart shown.
 */
public final class LaunchDeadline {
    public final long a;
    public WeakReference<Activity> b = new WeakReference<>(null);
    public boolean c;
    public Long e;
    public Long f;
    public long g;
    public Long h;
    public boolean i;
    public Long j;
    public boolean k;
    public boolean l;

    public LaunchDeadline(long start) {
        this.a = start;
    }

    /** Time since the start, less the time consent has been open. */
    public long a(long now) {
        long consent = g;
        if (f != null) {
            consent += Math.max(0L, now - f);
        }
        return now - a - consent;
    }

    /** Whether the screen may go now: its activity is resumed and a pending ad has had 1 s. */
    public boolean b(long now) {
        return b.get() != null && c && (h == null || now - h >= 1_000L);
    }
}
