package unnamed;

/** Flags of one layout pass. */
public final class PassState {
    public boolean dirty;
    public boolean stale;
}
