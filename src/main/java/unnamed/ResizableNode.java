package unnamed;

/** A node that can be remeasured under new constraints while attached. */
public class ResizableNode {
    public boolean attached;
    public NodeConstraints constraints;
    public long size;

    /** Measures to the constraints' packed size, or keeps the size without any; true when it changed. */
    public boolean remeasure(NodeConstraints constraints) {
        this.constraints = constraints;
        long measured = constraints == null ? size : constraints.value;
        boolean changed = measured != size;
        size = measured;
        return changed;
    }

    public void onSizeChanged() {
    }
}
