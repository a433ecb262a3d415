/*
 * Adapts an Android Handler to Executor by posting each command to the handler's looper thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs each command on the handler's thread. */
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler, int caseId) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // post returns false when the looper is quitting; the command is then rejected with an
        // exception rather than dropped without notice.
        if (!handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        }
    }
}
