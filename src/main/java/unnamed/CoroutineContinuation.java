/*
 * Continuation tied to one StateMachine. invokeSuspend stores the resumed value in result, flags
 * itself in resultFlags, and re-enters StateMachine.run with its owner.
 */
package unnamed;

public final class CoroutineContinuation extends BaseContinuation {
    public SavedState savedState;
    public long savedOffset;
    public Object result;
    public int resultFlags;
    public final StateMachine owner;

    public CoroutineContinuation(StateMachine machine, BaseContinuation parent) {
        super(parent);
        this.owner = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.resultFlags |= Integer.MIN_VALUE;
        return StateMachine.run(this.owner, this);
    }
}
