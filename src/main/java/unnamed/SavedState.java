package unnamed;

/** Locals a suspended StateMachine call keeps across its suspension. */
public final class SavedState {
    public final Object[] locals;

    public SavedState(Object[] locals) {
        this.locals = locals;
    }
}
