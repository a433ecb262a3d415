package unnamed;

/** How a node's values move to their targets. */
public final class MotionSpec {
}
