package unnamed;

/**
 * A described type with no type arguments.
 */
public final class ClassTypeRef extends TypeRef {
    public ClassTypeRef(Class<?> type, boolean nullable, Object converter) {
        super(type, nullable, null, converter);
    }
}
