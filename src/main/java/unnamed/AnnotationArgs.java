package unnamed;

/**
 * The argument values of one described annotation; DEFAULT is an annotation with every argument left at its
 * default.
 */
public class AnnotationArgs {
    public static final AnnotationArgs DEFAULT = new AnnotationArgs();
}
