/*
 * Shared descriptors for common property types, plus factories; each constant is built once and
 * reused, while each factory call makes a new object.
 */
package unnamed;

import java.util.List;

public final class TypeRefs {
    /**
     * The primitive float descriptor is not nullable; the boxed Float descriptor below is its
     * nullable counterpart.
     */
    public static final ClassTypeRef FLOAT = new ClassTypeRef(float.class, false, null);
    public static final ClassTypeRef NULLABLE_FLOAT = new ClassTypeRef(Float.class, true, null);
    public static final ClassTypeRef INT = new ClassTypeRef(int.class, false, null);
    public static final ClassTypeRef BOOLEAN = new ClassTypeRef(boolean.class, false, null);
    public static final ClassTypeRef STRING = new ClassTypeRef(String.class, false, null);

    private TypeRefs() {
    }

    public static ClassTypeRef classType(Class<?> type, boolean nullable, Object converter) {
        return new ClassTypeRef(type, nullable, converter);
    }

    /**
     * Generic types take no converter here, so the converter passed up is always null.
     */
    public static TypeRef genericType(Class<?> type, boolean nullable, List<? extends TypeArgument> arguments) {
        return new TypeRef(type, nullable, arguments, null);
    }
}
