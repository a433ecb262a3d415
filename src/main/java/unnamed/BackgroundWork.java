/*
 * Provides a lazily built pool of two daemon worker threads. It logs each distinct WorkIssue at
 * most once, with its details.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/** The shared background executor, and work issues reported once each. */
public final class BackgroundWork {
    public static final LazyValue lazyExecutor = new LazyValue(() -> Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "vexora-work");
        // Daemon threads do not keep the process alive after other threads end.
        thread.setDaemon(true);
        return thread;
    }));
    public static final ConcurrentHashMap.KeySetView reportedIssues = ConcurrentHashMap.newKeySet();

    private BackgroundWork() {
    }

    public static void report(WorkIssue issue, Throwable error, IssueDetails details) {
        // add returns false for an issue already in the set. In that case a repeat logs nothing
        // and details is never evaluated.
        if (reportedIssues.add(issue)) {
            Log.w("VexoraWork", issue + " (" + details.invoke() + ")", error);
        }
    }
}
