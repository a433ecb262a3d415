/*
 * Describes LazyItemsSlotProps to the introspection layer and reads or writes its three state
 * properties by index, with one accessor shared by all three descriptors. It builds the
 * MutableState types with LazyItemsPropsIntrospection.state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import expo.modules.ui.LazyItemsSlotProps;

/**
 * Descriptor and indexed accessor for LazyItemsSlotProps; index 0 is itemKey, 1 index and 2 revision, each
 * a MutableState.
 */
public final class LazyItemsSlotPropsIntrospection implements PropertyAccessor {
    public static final IntrospectionData data;

    static {
        LazyItemsSlotPropsIntrospection accessor = new LazyItemsSlotPropsIntrospection();
        AnnotationDescriptor[] none = new AnnotationDescriptor[0];
        // index and revision share this one Integer state type object.
        ParameterizedType intState = LazyItemsPropsIntrospection.state(Types.of(Integer.class, false, null));
        data = new IntrospectionData(LazyItemsSlotProps.class, none, new PropertyDescriptor[]{
                new PropertyDescriptor("itemKey", Visibility.PUBLIC, none, LazyItemsPropsIntrospection.state(TypeRefs.STRING), 0, accessor),
                new PropertyDescriptor("index", Visibility.PUBLIC, none, intState, 1, accessor),
                new PropertyDescriptor("revision", Visibility.PUBLIC, none, intState, 2, accessor)},
                new DescriptorCallback[0]);
    }

    @Override
    public Object __pika$PropertyGet(Object instance, int propertyId) {
        // The cast throws ClassCastException when instance is not a LazyItemsSlotProps.
        LazyItemsSlotProps props = (LazyItemsSlotProps) instance;
        switch (propertyId) {
            case 0:
                return props.getItemKey();
            case 1:
                return props.getIndex();
            case 2:
                return props.getRevision();
            default:
                // An index outside 0 to 2 goes to Errors.unknownIndex; null is returned only if
                // that call returns.
                Errors.unknownIndex(String.valueOf(propertyId));
                return null;
        }
    }

    @Override
    public void __pika$PropertySet(Object instance, int propertyId, Object value) {
        LazyItemsSlotProps props = (LazyItemsSlotProps) instance;
        switch (propertyId) {
            case 0:
                // Raw cast: the state's type argument is not checked, and a value that is not a
                // MutableState throws ClassCastException.
                props.setItemKey((MutableState) value);
                break;
            case 1:
                props.setIndex((MutableState) value);
                break;
            case 2:
                props.setRevision((MutableState) value);
                break;
            default:
                Errors.unknownIndex(String.valueOf(propertyId));
                break;
        }
    }
}
