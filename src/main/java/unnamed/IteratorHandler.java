package unnamed;

import java.util.Iterator;

/** Takes all values for a key at once. Kind 0 drops them. */
public class IteratorHandler {
    public final int kind;

    public IteratorHandler(int kind) {
        this.kind = kind;
    }

    public void handle(DispatchKey key, Iterator values, DispatchContext context) {
    }
}
