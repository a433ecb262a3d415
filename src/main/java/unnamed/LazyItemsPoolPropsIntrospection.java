/*
 * Publishes introspection data for LazyItemsPoolProps with empty annotation, property and callback
 * arrays, so it needs no accessor.
 */
package unnamed;

import expo.modules.ui.LazyItemsPoolProps;

/**
 * LazyItemsPoolProps has no properties.
 */
public final class LazyItemsPoolPropsIntrospection {
    public static final IntrospectionData data = new IntrospectionData(LazyItemsPoolProps.class,
            new AnnotationDescriptor[0], new PropertyDescriptor[0], new DescriptorCallback[0]);

    private LazyItemsPoolPropsIntrospection() {
    }
}
