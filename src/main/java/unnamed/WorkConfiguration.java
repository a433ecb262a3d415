/*
 * An immutable snapshot of a WorkConfigBuilder: the constructor copies each field once, so later
 * changes to the builder are not seen. The handlers and executor stay null if the builder left
 * them unset.
 */
package unnamed;

import java.util.concurrent.Executor;

/** WorkManager's configuration. */
public final class WorkConfiguration {
    public final int minimumLoggingLevel;
    public final WorkExceptionHandler initializationHandler;
    public final WorkExceptionHandler schedulingHandler;
    public final Executor executor;

    public WorkConfiguration(WorkConfigBuilder builder) {
        this.minimumLoggingLevel = builder.minimumLoggingLevel;
        this.initializationHandler = builder.initializationHandler;
        this.schedulingHandler = builder.schedulingHandler;
        this.executor = builder.executor;
    }
}
