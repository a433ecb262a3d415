package unnamed;

/** The scope a node's tasks run in; nothing is launched once it is cancelled. */
public final class ScopeHandle {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
