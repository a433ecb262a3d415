/*
 * A TypeDescriptor for a generic class with its type arguments, always passing null as the
 * descriptor's fourth value.
 */
package unnamed;

import java.util.List;

public final class ParameterizedType extends TypeDescriptor {
    public ParameterizedType(Class<?> type, boolean nullable, List<? extends TypeArgument> arguments) {
        super(type, nullable, arguments, null);
    }
}
