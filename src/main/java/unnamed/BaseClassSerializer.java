package unnamed;

/** A polymorphic serializer for subclasses of baseClass. */
public final class BaseClassSerializer {
    public final ClassRef baseClass;

    public BaseClassSerializer(ClassRef baseClass) {
        this.baseClass = baseClass;
    }
}
