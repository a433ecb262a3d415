package unnamed;

import kotlin.reflect.KClass;

/** Names a type by its Kotlin class. */
public final class TypeKey {
    public final KClass type;

    public TypeKey(KClass type) {
        this.type = type;
    }
}
