package unnamed;

/**
 * One annotation on a described class or property: its flags, its type and its arguments.
 */
public class AnnotationDescriptor {
    public final int flags;
    public final Class<?> type;
    public final AnnotationArgs args;

    public AnnotationDescriptor(int flags, Class<?> type, AnnotationArgs args) {
        this.flags = flags;
        this.type = type;
        this.args = args;
    }
}
