package unnamed;

/** Constraints scheduled for one node, in packed form. */
public final class NodeConstraints {
    public final long value;

    public NodeConstraints(long value) {
        this.value = value;
    }
}
