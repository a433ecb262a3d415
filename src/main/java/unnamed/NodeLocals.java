package unnamed;

public final class NodeLocals {
    private NodeLocals() {
    }

    /** The value provided under key by the node or its nearest ancestor, else null. */
    public static Object read(FlingNode node, Object key) {
        for (FlingNode current = node; current != null; current = current.parent) {
            if (current.locals.containsKey(key)) {
                return current.locals.get(key);
            }
        }
        return null;
    }
}
