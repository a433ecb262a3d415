package unnamed;

/** Locals a suspended StateMachine call keeps across its suspension. */
public final class SavedState {
}
