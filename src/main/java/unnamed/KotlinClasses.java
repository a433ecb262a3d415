package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Makes Kotlin class objects for Java classes. */
public final class KotlinClasses {
    public static final KotlinClasses factory = new KotlinClasses();

    public KClass createKClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
