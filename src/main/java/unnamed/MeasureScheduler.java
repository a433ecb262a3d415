package unnamed;

/**
 * Remeasures pending nodes and states with the constraints scheduled at the same index. The
 * dispatch itself is MultiActionFunction0(scheduler, 8).
 */
public final class MeasureScheduler {
    public boolean scheduled;
    public ItemVector pendingNodes;
    public ItemVector pendingNodeConstraints;
    public ItemVector pendingStates;
    public ItemVector pendingStateConstraints;

    /** Remeasures the node; returns true when its size changed. */
    public static boolean dispatch(ResizableNode node, NodeConstraints constraints) {
        return node.remeasure(constraints);
    }
}
