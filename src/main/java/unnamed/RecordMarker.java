package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a described class as a record read from a JS object.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RecordMarker {
}
