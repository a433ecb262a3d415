/*
 * Describes ImageLoadOptions for access without reflection. A static descriptor lists its two
 * nullable Integer properties, each tagged with the Field annotation. The class also serves as the
 * accessor that reads and writes those properties by the index the descriptor gives each one.
 */
package unnamed;

import expo.modules.imagemanipulator.ImageLoadOptions;
import expo.modules.kotlin.records.Field;

/**
 * Descriptor and indexed accessor for ImageLoadOptions; index 0 is maxWidth and 1 is maxHeight, both
 * nullable.
 */
public final class ImageLoadOptionsIntrospection implements PropertyAccessor {
    /**
     * Built once in the static initializer; the indices 0 and 1 given here must match the cases of
     * the get and set switches below.
     */
    public static final IntrospectionData data;

    static {
        // One accessor instance serves both property descriptors.
        ImageLoadOptionsIntrospection accessor = new ImageLoadOptionsIntrospection();
        AnnotationDescriptor[] fieldAnnotations = {new AnnotationDescriptor(25, Field.class, AnnotationArgs.DEFAULT)};
        // The shared property type: an Integer that may be null, as the getters and setters take
        // and return boxed values.
        TypeDescriptor nullableInt = Types.of(Integer.class, true, null);
        data = new IntrospectionData(ImageLoadOptions.class,
                new AnnotationDescriptor[]{new AnnotationDescriptor(25, RecordMarker.class, AnnotationArgs.DEFAULT)},
                new PropertyDescriptor[]{
                        new PropertyDescriptor("maxWidth", Visibility.PUBLIC, fieldAnnotations, nullableInt, 0, accessor),
                        new PropertyDescriptor("maxHeight", Visibility.PUBLIC, fieldAnnotations, nullableInt, 1, accessor)},
                new DescriptorCallback[0]);
    }

    @Override
    public Object __pika$PropertyGet(Object instance, int propertyId) {
        switch (propertyId) {
            case 0:
                return ((ImageLoadOptions) instance).getMaxWidth();
            case 1:
                return ((ImageLoadOptions) instance).getMaxHeight();
            default:
                // An unknown index is passed as text to Errors.unknownIndex, and null is returned
                // if that call comes back.
                Errors.unknownIndex(String.valueOf(propertyId));
                return null;
        }
    }

    @Override
    public void __pika$PropertySet(Object instance, int propertyId, Object value) {
        switch (propertyId) {
            // The cast passes null through unchanged, so a size can be cleared; a value that is
            // not an Integer throws ClassCastException.
            case 0:
                ((ImageLoadOptions) instance).setMaxWidth((Integer) value);
                break;
            case 1:
                ((ImageLoadOptions) instance).setMaxHeight((Integer) value);
                break;
            default:
                Errors.unknownIndex(String.valueOf(propertyId));
                break;
        }
    }
}
