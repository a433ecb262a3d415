/*
 * Wraps a ScopeOwner, keeping the same owner for its whole life.
 */
package unnamed;

public final class ScopeAdapter {
    public final ScopeOwner owner;

    public ScopeAdapter(ScopeOwner owner) {
        this.owner = owner;
    }
}
