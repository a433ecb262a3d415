/*
 * Forwards a type with its annotations, properties and options to the ClassDescriptor constructor
 * without changing them.
 */
package unnamed;

public final class ClassSchema extends ClassDescriptor {
    public ClassSchema(Class<?> type, AnnotationInfo[] annotations, PropertyDescriptor[] properties, PropertyOption[] options) {
        super(type, annotations, properties, options);
    }
}
