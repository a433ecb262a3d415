package unnamed;

/** Identifies a kind of context element; compared by reference. */
public final class ElementKey {
}
