package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A described property type: its class, whether it may be null, its type arguments and the converter that
 * turns a JS value into it (null when none is needed).
 */
public class TypeDescriptor extends TypeArgument {
    public final Class<?> type;
    public final boolean nullable;
    public final List<? extends TypeArgument> arguments;
    public final Object converter;

    public TypeDescriptor(Class<?> type, boolean nullable, List<? extends TypeArgument> arguments, Object converter) {
        this.type = type;
        this.nullable = nullable;
        this.arguments = arguments != null ? arguments : Collections.<TypeArgument>emptyList();
        this.converter = converter;
    }

    public String getSerialName() {
        return type.getName();
    }
}
