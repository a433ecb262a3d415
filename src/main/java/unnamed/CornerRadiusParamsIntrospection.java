/*
 * Describes CornerRadiusParams with one property and reads or writes that property by index. The
 * static block builds the descriptor, whose radius property names an instance of this class as its
 * accessor. The get and set methods then switch on that index.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.CornerRadiusParams;

/**
 * Descriptor and indexed accessor for CornerRadiusParams; index 0 is radius.
 */
public final class CornerRadiusParamsIntrospection implements PropertyAccessor {
    public static final IntrospectionData data;

    static {
        CornerRadiusParamsIntrospection accessor = new CornerRadiusParamsIntrospection();
        // The radius property is marked with Field and the class with RecordMarker, each through a
        // descriptor holding default arguments.
        AnnotationDescriptor[] fieldAnnotations = {new AnnotationDescriptor(25, Field.class, AnnotationArgs.DEFAULT)};
        data = new IntrospectionData(CornerRadiusParams.class,
                new AnnotationDescriptor[]{new AnnotationDescriptor(25, RecordMarker.class, AnnotationArgs.DEFAULT)},
                new PropertyDescriptor[]{new PropertyDescriptor("radius", Visibility.PUBLIC, fieldAnnotations, TypeRefs.INT, 0, accessor)},
                new DescriptorCallback[0]);
    }

    @Override
    public Object __pika$PropertyGet(Object instance, int propertyId) {
        if (propertyId == 0) {
            return ((CornerRadiusParams) instance).getRadius();
        }
        // Any index but 0 is reported to Errors.unknownIndex with the index as text. If that call
        // returns, get returns null.
        Errors.unknownIndex(String.valueOf(propertyId));
        return null;
    }

    @Override
    public void __pika$PropertySet(Object instance, int propertyId, Object value) {
        // The value is cast to Integer, so a value of any other type throws ClassCastException.
        if (propertyId == 0) {
            ((CornerRadiusParams) instance).setRadius((Integer) value);
            return;
        }
        Errors.unknownIndex(String.valueOf(propertyId));
    }
}
