package unnamed;

/** Something that owns a scope; ScopeAdapter presents it to callers. */
public interface ScopeOwner {
}
