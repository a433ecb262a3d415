package unnamed;

/** A handler wrapping the host for one kind of gesture. */
public final class Wrapper {
    public final Host host;
    public final int kind;

    public Wrapper(Host host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
