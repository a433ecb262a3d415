package unnamed;

/** A modifier node: gets a scope for its tasks and is told when attached and reset. */
public abstract class NodeBase {
    private ScopeHandle coroutineScope;
    private boolean measureInvalid;

    public final ScopeHandle coroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = new ScopeHandle();
        }
        return coroutineScope;
    }

    /** Asks for a new measure of this node, as a change of state read in measure does in Compose. */
    public final void invalidateMeasurement() {
        measureInvalid = true;
    }

    /** Measures this (measuring) node as its layout node does: again for as long as a measure invalidates it. */
    public final MeasureOutcome remeasure(MeasureContext scope, MeasurableChild child, long constraints) {
        MeasureOutcome outcome;
        do {
            measureInvalid = false;
            outcome = ((MeasuringNode) this).measure(scope, child, constraints);
        } while (measureInvalid);
        return outcome;
    }

    public boolean autoInvalidates() {
        return true;
    }

    public void onAttach() {
    }

    public void onReset() {
    }
}
