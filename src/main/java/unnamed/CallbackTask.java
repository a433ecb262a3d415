package unnamed;

import java.util.concurrent.Callable;

/** Runs a callable and completes the result with its value or its failure. */
public final class CallbackTask implements Runnable {
    // Kept as the caller passes it (19).
    public final int kind;
    public final Callable callable;
    public final CompletableResult result;

    public CallbackTask(int kind, Callable callable, CompletableResult result) {
        this.kind = kind;
        this.callable = callable;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            result.complete(callable.call());
        } catch (Throwable failure) {
            result.completeExceptionally(failure);
        }
    }
}
