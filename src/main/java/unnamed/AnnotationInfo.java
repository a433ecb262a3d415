/*
 * An AnnotationDescriptor whose arguments can only be AnnotationValues.
 */
package unnamed;

public final class AnnotationInfo extends AnnotationDescriptor {
    public AnnotationInfo(int flags, Class<?> type, AnnotationValues values) {
        super(flags, type, values);
    }
}
