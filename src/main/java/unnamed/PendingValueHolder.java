package unnamed;

/** A value waiting to be turned into a result by its factory. */
public final class PendingValueHolder {
    public final ValueFactory factory;
    public Object value;

    public PendingValueHolder(ValueFactory factory) {
        this.factory = factory;
    }
}
