/*
 * Maps the ten VerticalSliderProps properties to integer ids for get and set access. The static
 * schema lists each property's name, type and id, and every descriptor points at one shared
 * accessor. __pika$PropertySet and __pika$PropertyGet switch on the same ids to reach fields and
 * getters. An id must agree in three places: the descriptor's array slot, its id argument and the
 * switch cases; otherwise reads and writes land on the wrong property. Ids outside 0 to 9 are
 * handed to ErrorUtils.invalidIndex.
 */
package unnamed;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.SliderColors;
import expo.modules.ui.VerticalSliderProps;

import java.util.List;
import java.util.Map;

public final class VerticalSliderPropsAccessor implements PropertyAccessor {
    /**
     * Built once in the static block; holds the descriptors for ids 0 to 9.
     */
    public static final ClassSchema schema;

    @Override
    public final void __pika$PropertySet(Object instance, int propertyId, Object value) {
        // Non-nullable properties are null-checked with getClass before the field changes, so null
        // for value throws NullPointerException and leaves the field as it was.
        switch (propertyId) {
            case 0: {
                VerticalSliderProps verticalSliderProps = (VerticalSliderProps)instance;
                value.getClass();
                verticalSliderProps.value = (Float)value;
                return;
            }
            case 1: {
                VerticalSliderProps verticalSliderProps = (VerticalSliderProps)instance;
                value.getClass();
                verticalSliderProps.min = (Float)value;
                return;
            }
            case 2: {
                VerticalSliderProps verticalSliderProps = (VerticalSliderProps)instance;
                value.getClass();
                verticalSliderProps.max = (Float)value;
                return;
            }
            case 3: {
                ((VerticalSliderProps)instance).lowerLimit = (Float)value;
                return;
            }
            case 4: {
                ((VerticalSliderProps)instance).upperLimit = (Float)value;
                return;
            }
            case 5: {
                VerticalSliderProps verticalSliderProps = (VerticalSliderProps)instance;
                value.getClass();
                // A value of the wrong boxed type, such as a Float for steps, fails the cast with
                // ClassCastException.
                verticalSliderProps.steps = (Integer)value;
                return;
            }
            case 6: {
                VerticalSliderProps verticalSliderProps = (VerticalSliderProps)instance;
                value.getClass();
                verticalSliderProps.enabled = (Boolean)value;
                return;
            }
            case 7: {
                VerticalSliderProps verticalSliderProps = (VerticalSliderProps)instance;
                value.getClass();
                verticalSliderProps.reverseDirection = (Boolean)value;
                return;
            }
            case 8: {
                VerticalSliderProps verticalSliderProps = (VerticalSliderProps)instance;
                value.getClass();
                verticalSliderProps.colors = (SliderColors)value;
                return;
            }
            case 9: {
                VerticalSliderProps verticalSliderProps = (VerticalSliderProps)instance;
                value.getClass();
                verticalSliderProps.modifiers = (List)value;
                return;
            }
        }
        // Reached only for an unknown id; the id is passed as text and no field is written.
        ErrorUtils.invalidIndex(String.valueOf(propertyId));
    }

    static {
        // Every descriptor below refers back to this instance, so calls through the schema land
        // here.
        VerticalSliderPropsAccessor verticalSliderPropsAccessor = new VerticalSliderPropsAccessor();
        AnnotationInfo[] annotationInfos = new AnnotationInfo[1];
        // The class-level annotation list carries one SchemaAnnotation entry, while every property
        // shares the empty annotation array.
        annotationInfos[0] = new AnnotationInfo(25, SchemaAnnotation.class, AnnotationValues.EMPTY);
        AnnotationInfo[] annotations = AnnotationArrays.EMPTY;
        PropertyDescriptor[] propertyDescriptors = new PropertyDescriptor[10];
        // value, min and max share the non-nullable FLOAT type; lowerLimit and upperLimit use
        // NULLABLE_FLOAT.
        ClassTypeRef floatType = TypeRefs.FLOAT;
        Visibility visibility = Visibility.PUBLIC;
        // Ids follow array order: slot 0 has id 0, and so on up to modifiers in slot 9 with id 9.
        propertyDescriptors[0] = new PropertyDescriptor("value", visibility, annotations, floatType, 0, verticalSliderPropsAccessor);
        propertyDescriptors[1] = new PropertyDescriptor("min", visibility, annotations, floatType, 1, verticalSliderPropsAccessor);
        propertyDescriptors[2] = new PropertyDescriptor("max", visibility, annotations, floatType, 2, verticalSliderPropsAccessor);
        ClassTypeRef nullableFloatType = TypeRefs.NULLABLE_FLOAT;
        propertyDescriptors[3] = new PropertyDescriptor("lowerLimit", visibility, annotations, nullableFloatType, 3, verticalSliderPropsAccessor);
        propertyDescriptors[4] = new PropertyDescriptor("upperLimit", visibility, annotations, nullableFloatType, 4, verticalSliderPropsAccessor);
        propertyDescriptors[5] = new PropertyDescriptor("steps", visibility, annotations, TypeRefs.INT, 5, verticalSliderPropsAccessor);
        propertyDescriptors[6] = new PropertyDescriptor("enabled", visibility, annotations, TypeRefs.BOOLEAN, 6, verticalSliderPropsAccessor);
        propertyDescriptors[7] = new PropertyDescriptor("reverseDirection", visibility, annotations, TypeRefs.BOOLEAN, 7, verticalSliderPropsAccessor);
        // colors pairs SliderColors with SliderColorsConverter; modifiers is typed as a List of
        // Map from String to Dynamic.
        propertyDescriptors[8] = new PropertyDescriptor("colors", visibility, annotations, TypeRefs.classType(SliderColors.class, false, SliderColorsConverter.INSTANCE), 8, verticalSliderPropsAccessor);
        propertyDescriptors[9] = new PropertyDescriptor("modifiers", visibility, annotations, TypeRefs.genericType(List.class, false, CollectionUtils.listOf(new TypeRef[]{TypeRefs.genericType(Map.class, false, CollectionUtils.listOf(new TypeRef[]{TypeRefs.STRING, TypeRefs.classType(Dynamic.class, false, null)}))})), 9, verticalSliderPropsAccessor);
        schema = new ClassSchema(VerticalSliderProps.class, annotationInfos, propertyDescriptors, new PropertyOption[]{new PropertyOption(20), new PropertyOption(20), new PropertyOption(20), new PropertyOption(20), new PropertyOption(20), new PropertyOption(20), new PropertyOption(20), new PropertyOption(20), new PropertyOption(20), new PropertyOption(20), new PropertyOption(20), new PropertyOption(20), new PropertyOption(20), new PropertyOption(20)});
    }

    @Override
    public final Object __pika$PropertyGet(Object instance, int propertyId) {
        // Reads go through the getters rather than the fields, and each case throws
        // NullPointerException on a null instance before casting.
        switch (propertyId) {
            case 0: {
                instance.getClass();
                return ((VerticalSliderProps)instance).getValue();
            }
            case 1: {
                instance.getClass();
                return ((VerticalSliderProps)instance).getMin();
            }
            case 2: {
                instance.getClass();
                return ((VerticalSliderProps)instance).getMax();
            }
            case 3: {
                instance.getClass();
                return ((VerticalSliderProps)instance).getLowerLimit();
            }
            case 4: {
                instance.getClass();
                return ((VerticalSliderProps)instance).getUpperLimit();
            }
            case 5: {
                instance.getClass();
                return ((VerticalSliderProps)instance).getSteps();
            }
            case 6: {
                instance.getClass();
                return ((VerticalSliderProps)instance).getEnabled();
            }
            case 7: {
                instance.getClass();
                return ((VerticalSliderProps)instance).getReverseDirection();
            }
            case 8: {
                instance.getClass();
                return ((VerticalSliderProps)instance).getColors();
            }
            case 9: {
                instance.getClass();
                return ((VerticalSliderProps)instance).getModifiers();
            }
        }
        // If ErrorUtils.invalidIndex returns instead of throwing, an unknown id reads as null.
        ErrorUtils.invalidIndex(String.valueOf(propertyId));
        return null;
    }
}
