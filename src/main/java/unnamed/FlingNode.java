package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A node that reads its FlingConfig from the locals provided to it or its ancestors. */
public final class FlingNode {
    public final Map<Object, Object> locals = new HashMap<>();
    public FlingNode parent;
    public FlingConfig config;
    public FlingTracker tracker;
}
