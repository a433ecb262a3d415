/*
 * A mutable holder whose fields are set directly and then handed to WorkConfiguration's
 * constructor. Only the logging level is fixed at construction; the handlers and executor start
 * null.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Collects WorkManager's configuration; minimumLoggingLevel is an android.util.Log level. */
public final class WorkConfigBuilder {
    public final int minimumLoggingLevel;
    public WorkExceptionHandler initializationHandler;
    public WorkExceptionHandler schedulingHandler;
    public Executor executor;

    public WorkConfigBuilder(int minimumLoggingLevel) {
        this.minimumLoggingLevel = minimumLoggingLevel;
    }
}
