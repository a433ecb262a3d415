/*
 * Exposes one shared TypeKey built from the Kotlin class of TypeProvider.
 */
package unnamed;

public final class TypeProvider implements Typed {
    public static final TypeKey TYPE = new TypeKey(KotlinClasses.factory.createKClass(TypeProvider.class));

    @Override
    public final TypeKey getType() {
        return TYPE;
    }
}
