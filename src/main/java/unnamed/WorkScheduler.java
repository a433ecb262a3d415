/*
 * A lazily created, process-wide singleton, built on the first getInstance call.
 */
package unnamed;

import android.content.Context;

import com.lannozo.moviesdownloader.MainApplication;

/** The process's work scheduler, set up once from the application's WorkManager configuration. */
public final class WorkScheduler {
    private static volatile WorkScheduler instance;

    public final Context context;
    public final WorkConfiguration configuration;

    private WorkScheduler(Context context, WorkConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    /**
     * The method is synchronized, so concurrent first calls build a single instance; the contexts
     * of later callers are ignored.
     */
    public static synchronized WorkScheduler getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context instead of the caller's context, so an activity passed
            // in is not held for the life of the process.
            instance = new WorkScheduler(context.getApplicationContext(), MainApplication.createWorkManagerConfiguration());
        }
        return instance;
    }
}
