/*
 * Describes LazyItemsProps to the introspection layer and reads or writes its three state
 * properties by index. The static block builds one accessor and gives it to every property
 * descriptor, so get and set calls reach this class with that descriptor's index. state wraps each
 * value type in a MutableState type, and the slot-props class uses it too.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import expo.modules.ui.LazyItemsProps;

import java.util.List;

/**
 * Descriptor and indexed accessor for LazyItemsProps; index 0 is itemKeys, 1 revision and 2
 * estimatedItemSize, each a MutableState.
 */
public final class LazyItemsPropsIntrospection implements PropertyAccessor {
    public static final IntrospectionData data;

    static {
        LazyItemsPropsIntrospection accessor = new LazyItemsPropsIntrospection();
        // The type of itemKeys is List with the shared string type reference as its single type
        // argument.
        TypeDescriptor keys = Types.parameterized(List.class, false, Lists.of(new TypeArgument[]{TypeRefs.STRING}));
        AnnotationDescriptor[] none = new AnnotationDescriptor[0];
        data = new IntrospectionData(LazyItemsProps.class, none, new PropertyDescriptor[]{
                new PropertyDescriptor("itemKeys", Visibility.PUBLIC, none, state(keys), 0, accessor),
                new PropertyDescriptor("revision", Visibility.PUBLIC, none, state(Types.of(Integer.class, false, null)), 1, accessor),
                new PropertyDescriptor("estimatedItemSize", Visibility.PUBLIC, none, state(Types.of(Double.class, false, null)), 2, accessor)},
                new DescriptorCallback[0]);
    }

    /**
     * Builds the MutableState type with valueType as its only argument;
     * LazyItemsSlotPropsIntrospection calls it as well.
     */
    static ParameterizedType state(TypeDescriptor valueType) {
        return Types.parameterized(MutableState.class, false, Lists.of(new TypeArgument[]{valueType}));
    }

    @Override
    public Object __pika$PropertyGet(Object instance, int propertyId) {
        // The cast throws ClassCastException when instance is not a LazyItemsProps.
        LazyItemsProps props = (LazyItemsProps) instance;
        switch (propertyId) {
            case 0:
                return props.getItemKeys();
            case 1:
                return props.getRevision();
            case 2:
                return props.getEstimatedItemSize();
            default:
                // An index outside 0 to 2 is reported through Errors.unknownIndex with the index
                // as text; null comes back only if that call returns.
                Errors.unknownIndex(String.valueOf(propertyId));
                return null;
        }
    }

    @Override
    public void __pika$PropertySet(Object instance, int propertyId, Object value) {
        LazyItemsProps props = (LazyItemsProps) instance;
        switch (propertyId) {
            case 0:
                // The value is cast to the raw MutableState type, so its type argument is not
                // checked; a value that is not a MutableState throws ClassCastException.
                props.setItemKeys((MutableState) value);
                break;
            case 1:
                props.setRevision((MutableState) value);
                break;
            case 2:
                props.setEstimatedItemSize((MutableState) value);
                break;
            default:
                Errors.unknownIndex(String.valueOf(propertyId));
                break;
        }
    }
}
