/*
 * Describes CompositionLocalProviderProps with one property and reads or writes that property by
 * index. The static block builds the descriptor, and the descriptor's only property names an
 * instance of this class as its accessor. The get and set methods then switch on the index the
 * descriptor gave.
 */
package unnamed;

import expo.modules.ui.CompositionLocalProviderProps;

/**
 * Descriptor and indexed accessor for CompositionLocalProviderProps; index 0 is the nullable
 * minimumInteractiveComponentSize.
 */
public final class CompositionLocalProviderPropsIntrospection implements PropertyAccessor {
    public static final IntrospectionData data;

    static {
        CompositionLocalProviderPropsIntrospection accessor = new CompositionLocalProviderPropsIntrospection();
        // The 0 given to the property here must match the index that the get and set switches
        // test.
        data = new IntrospectionData(CompositionLocalProviderProps.class, new AnnotationDescriptor[0],
                new PropertyDescriptor[]{new PropertyDescriptor("minimumInteractiveComponentSize", Visibility.PUBLIC,
                        new AnnotationDescriptor[0], TypeRefs.NULLABLE_FLOAT, 0, accessor)},
                new DescriptorCallback[0]);
    }

    @Override
    public Object __pika$PropertyGet(Object instance, int propertyId) {
        if (propertyId == 0) {
            return ((CompositionLocalProviderProps) instance).getMinimumInteractiveComponentSize();
        }
        // Any index but 0 is reported to Errors.unknownIndex with the index as text. If that call
        // returns, get returns null.
        Errors.unknownIndex(String.valueOf(propertyId));
        return null;
    }

    @Override
    public void __pika$PropertySet(Object instance, int propertyId, Object value) {
        // The value is cast to Float, so null passes through and a value of any other type throws
        // ClassCastException.
        if (propertyId == 0) {
            ((CompositionLocalProviderProps) instance).setMinimumInteractiveComponentSize((Float) value);
            return;
        }
        Errors.unknownIndex(String.valueOf(propertyId));
    }
}
