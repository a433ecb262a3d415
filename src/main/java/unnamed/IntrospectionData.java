package unnamed;

/**
 * What a described class offers: the class, its annotations, its properties and its callbacks.
 */
public class IntrospectionData {
    public final Class<?> type;
    public final AnnotationDescriptor[] annotations;
    public final PropertyDescriptor[] properties;
    public final DescriptorCallback[] callbacks;

    public IntrospectionData(Class<?> type, AnnotationDescriptor[] annotations, PropertyDescriptor[] properties, DescriptorCallback[] callbacks) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.callbacks = callbacks;
    }
}
