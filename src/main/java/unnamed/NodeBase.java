package unnamed;

/** A modifier node: gets a scope for its tasks and is told when attached and reset. */
public abstract class NodeBase {
    private ScopeHandle coroutineScope;

    public final ScopeHandle coroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = new ScopeHandle();
        }
        return coroutineScope;
    }

    public boolean autoInvalidates() {
        return true;
    }

    public void onAttach() {
    }

    public void onReset() {
    }
}
