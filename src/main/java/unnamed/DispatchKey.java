package unnamed;

/** A key that values are dispatched under. */
public final class DispatchKey {
    public final String name;

    public DispatchKey(String name) {
        this.name = name;
    }
}
