package unnamed;

/** Returned for a function registered on an owner under a key. */
public final class HandlerRegistration {
    public final FunctionOwner owner;
    public final FunctionKey key;
    public final int index;

    public HandlerRegistration(FunctionOwner owner, FunctionKey key, int index) {
        this.owner = owner;
        this.key = key;
        this.index = index;
    }
}
