package unnamed;

/**
 * One frame of a suspended call. resume runs the frame; unless it suspends again, its result
 * resumes the frame that called it.
 */
public abstract class BaseContinuation {
    public static final Object SUSPENDED = new Object();

    public final BaseContinuation parent;

    protected BaseContinuation(BaseContinuation parent) {
        this.parent = parent;
    }

    public abstract Object invokeSuspend(Object result);

    public final void resume(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != SUSPENDED && parent != null) {
            parent.resume(outcome);
        }
    }
}
