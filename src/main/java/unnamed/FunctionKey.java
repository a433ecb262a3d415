package unnamed;

/** Names a module function. */
public final class FunctionKey {
    public final String name;

    public FunctionKey(String name) {
        this.name = name;
    }
}
