package unnamed;

/** A registered function: its body, the queue it runs on (null: default) and its argument kind. */
public final class FunctionHandler {
    public final FunctionBody body;
    public final Object queue;
    public final int kind;

    public FunctionHandler(FunctionBody body, Object queue, int kind) {
        this.body = body;
        this.queue = queue;
        this.kind = kind;
    }
}
