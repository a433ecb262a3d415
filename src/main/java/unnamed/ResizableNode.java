package unnamed;

/** A node that can be remeasured under new constraints while attached. */
public class ResizableNode {
    public boolean attached;
    public NodeConstraints constraints;

    public void remeasure(NodeConstraints constraints) {
        this.constraints = constraints;
    }

    public void onSizeChanged() {
    }
}
