/*
 * A task listener that resolves the promise with whether the task succeeded.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Resolves whether the task succeeded. */
public final class BooleanResultListener implements OnCompleteListener {
    public final PromiseHandle promise;

    public BooleanResultListener(PromiseHandle promise, int caseId) {
        this.promise = promise;
    }

    @Override
    public void onComplete(Task task) {
        // isSuccessful is false for both failed and cancelled tasks.
        promise.resolveBoolean(task.isSuccessful());
    }
}
