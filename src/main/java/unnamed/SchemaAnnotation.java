package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class that carries a generated property schema.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SchemaAnnotation {
}
