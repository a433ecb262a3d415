/*
 * Passes a type with its annotations, properties and callbacks unchanged to the IntrospectionData
 * constructor.
 */
package unnamed;

public class ClassDescriptor extends IntrospectionData {
    public ClassDescriptor(Class<?> type, AnnotationDescriptor[] annotations, PropertyDescriptor[] properties, DescriptorCallback[] callbacks) {
        super(type, annotations, properties, callbacks);
    }
}
