/*
 * Creates a descriptor and runs the builder action on it before returning it, so the caller gets a
 * descriptor that is already filled.
 */
package unnamed;

public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    public static BuiltDescriptor buildDescriptor(String serialName, DescriptorKinds kind, TypeDescriptor[] typeParameters,
                                                  DescriptorBuilderAction builder) {
        // Empty names and names of only whitespace are rejected before anything is built; a null
        // name throws NullPointerException here.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        BuiltDescriptor descriptor = new BuiltDescriptor(serialName, kind, typeParameters);
        builder.invoke(descriptor);
        return descriptor;
    }
}
