/*
 * Factories for type descriptors, plus the shared ANY wildcard; of builds a ClassTypeRef but
 * returns it as its TypeDescriptor base.
 */
package unnamed;

import java.util.List;

public final class Types {
    public static final TypeArgument ANY = new TypeArgument();

    private Types() {
    }

    public static TypeDescriptor of(Class<?> type, boolean nullable, Object converter) {
        return new ClassTypeRef(type, nullable, converter);
    }

    public static ParameterizedType parameterized(Class<?> type, boolean nullable, List<? extends TypeArgument> arguments) {
        return new ParameterizedType(type, nullable, arguments);
    }
}
