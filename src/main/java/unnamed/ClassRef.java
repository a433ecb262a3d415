package unnamed;

/** A reference to a class, named as serial descriptors name it. */
public final class ClassRef {
    public final Class<?> type;

    public ClassRef(Class<?> type) {
        this.type = type;
    }

    public String getSimpleName() {
        return type.getSimpleName();
    }
}
