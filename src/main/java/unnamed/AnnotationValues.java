/*
 * A final AnnotationArgs subtype with one shared EMPTY instance.
 */
package unnamed;

public final class AnnotationValues extends AnnotationArgs {
    public static final AnnotationValues EMPTY = new AnnotationValues();
}
