package unnamed;

/** The lookahead part of a layout node, remeasured like any resizable node. */
public class LookaheadState extends ResizableNode {
}
