/*
 * Holds one shared empty AnnotationInfo array for unannotated descriptors.
 */
package unnamed;

public final class AnnotationArrays {
    public static final AnnotationInfo[] EMPTY = new AnnotationInfo[0];

    private AnnotationArrays() {
    }
}
