/*
 * A two-argument function, run as a coroutine body, that dispatches on a task id; only id 27 is
 * handled, and any other id throws IllegalArgumentException when invoked, not when constructed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Task 27: on attach, an AnimatedSpacer's animators restart from its last measured values. */
public final class SuspendTask implements Function2<Object, Continuation<?>, Object> {
    public final int taskId;
    public final Object target;

    public SuspendTask(int taskId, Continuation<?> continuation, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Continuation<?> continuation) {
        if (taskId != 27) {
            throw new IllegalArgumentException("Unknown task " + taskId);
        }
        AnimatedSpacer node = (AnimatedSpacer) target;
        // A NaN last value means nothing was measured yet, so that animator stays null; an
        // animator already present is kept as it is.
        if (node.sizeState == null && !Float.isNaN(node.lastSize)) {
            node.sizeState = new FloatAnimator(node.lastSize);
        }
        if (node.offsetState == null && !Float.isNaN(node.lastOffset)) {
            node.offsetState = new FloatAnimator(node.lastOffset);
        }
        // Unit is the coroutine body's completed result.
        return Unit.INSTANCE;
    }
}
