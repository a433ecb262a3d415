package unnamed;

/** A value handed back from another thread. */
public final class ValueRef {
    public Object value;
}
