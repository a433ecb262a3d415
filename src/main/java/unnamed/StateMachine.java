package unnamed;

/**
 * A suspending call written as steps. Each run continues from the continuation's saved state and
 * returns the result, or BaseContinuation.SUSPENDED when it waits again.
 */
public abstract class StateMachine {
    public abstract Object step(CoroutineContinuation continuation);

    public static Object run(StateMachine machine, CoroutineContinuation continuation) {
        return machine.step(continuation);
    }
}
