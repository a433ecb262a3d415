package unnamed;

/** A module whose functions are defined in its definition scope. */
public final class FunctionOwner {
    public final FunctionScope definition;

    public FunctionOwner(FunctionScope definition) {
        this.definition = definition;
    }
}
