// Stand-in for Compose UI's LayoutNode: only the two fields the project reads (G: layout delegate, F: node state).
package androidx.compose.ui.node;

import unnamed.LayoutDelegateState;

public class LayoutNode {
    public final LayoutDelegateState G = new LayoutDelegateState();
    public final NodeState F = new NodeState();

    /** Holds the node's attached lookahead state. */
    public static final class NodeState {
        public Object attachedState;
    }
}
