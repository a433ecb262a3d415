package unnamed;

/** Takes one value for a key. Kind 0 drops it; kind 1 keeps it as unhandled in the context. */
public class ObjectHandler {
    public final int kind;

    public ObjectHandler(int kind) {
        this.kind = kind;
    }

    public void handle(DispatchKey key, Object value, DispatchContext context) {
        if (kind == 1) {
            context.unhandled.add(value);
        }
    }
}
