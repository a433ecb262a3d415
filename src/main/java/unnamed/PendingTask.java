/*
 * Completes once, through setResult or setError. Continuations added before completion are taken
 * under the lock and run afterwards on the completing thread. Ones added later run at once on the
 * adding thread. then chains tasks: when this task ends, it runs the continuation on the executor.
 * The returned task then ends with the outcome of the task that continuation returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A result or failure known later; continuations run on their executors once it is. */
public final class PendingTask {
    private boolean completed;
    private Object result;
    private Exception error;
    private final List<Runnable> continuations = new ArrayList<>();

    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setError(Exception error) {
        complete(null, error);
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }

    private void complete(Object result, Exception error) {
        List<Runnable> ready;
        synchronized (this) {
            if (completed) {
                // A second setResult or setError throws, and so does any set on a task made by
                // forResult.
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
            completed = true;
            this.result = result;
            this.error = error;
            // Continuations are copied and run after the lock is released, so they can read or
            // extend this task while running.
            ready = new ArrayList<>(continuations);
            continuations.clear();
        }
        for (Runnable continuation : ready) {
            continuation.run();
        }
    }

    private void whenDone(Runnable continuation) {
        synchronized (this) {
            if (!completed) {
                continuations.add(continuation);
                return;
            }
        }
        continuation.run();
    }

    /** A task that ends as the task the continuation returns, started on executor once this one ends. */
    public PendingTask then(DestroyContinuation continuation, Executor executor) {
        PendingTask next = new PendingTask();
        whenDone(() -> executor.execute(() -> {
            try {
                PendingTask inner = continuation.then(this);
                // next copies inner's outcome when inner ends; an inner failing with E leaves next
                // with error E and result null.
                inner.whenDone(() -> next.complete(inner.getResult(), inner.getError()));
            } catch (Exception e) {
                // A continuation that throws fails next with that exception. One that returns null
                // fails it with the NullPointerException from inner.whenDone.
                next.setError(e);
            }
        }));
        return next;
    }
}
