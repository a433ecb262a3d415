/*
 * A TypeDescriptor subclass that adds nothing to the four inherited fields.
 */
package unnamed;

import java.util.List;

public class TypeRef extends TypeDescriptor {
    public TypeRef(Class<?> type, boolean nullable, List<? extends TypeArgument> arguments, Object converter) {
        super(type, nullable, arguments, converter);
    }
}
