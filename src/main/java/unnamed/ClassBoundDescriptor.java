package unnamed;

/** A descriptor bound to a class: its serial name carries the class's simple name. */
public final class ClassBoundDescriptor extends TypeDescriptor {
    public final BuiltDescriptor original;
    public final ClassRef boundClass;

    public ClassBoundDescriptor(BuiltDescriptor original, ClassRef boundClass) {
        super(Object.class, false, null, null);
        this.original = original;
        this.boundClass = boundClass;
    }

    @Override
    public String getSerialName() {
        return original.serialName + "<" + boundClass.getSimpleName() + ">";
    }
}
