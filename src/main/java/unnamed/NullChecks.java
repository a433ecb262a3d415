/*
 * Throws Kotlin's UninitializedPropertyAccessException with the lateinit message naming the
 * property, and never returns normally.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

public final class NullChecks {
    private NullChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
