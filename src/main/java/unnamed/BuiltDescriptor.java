/*
 * Describes a named serial type whose elements are registered one at a time. Names and descriptors
 * are kept in two parallel lists, so index i of each refers to the same element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A serial descriptor: name, kind, type parameters and its elements in order. */
public class BuiltDescriptor extends TypeDescriptor {
    public final String serialName;
    public final DescriptorKinds kind;
    public final TypeDescriptor[] typeParameters;
    /**
     * These lists grow only through element, which keeps them the same length.
     */
    public final List<String> elementNames = new ArrayList<>();
    public final List<TypeDescriptor> elementDescriptors = new ArrayList<>();

    public BuiltDescriptor(String serialName, DescriptorKinds kind, TypeDescriptor[] typeParameters) {
        super(Object.class, false, null, null);
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = typeParameters;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    /**
     * Call order sets each element's index. After element("a", d1) and element("b", d2), "a" is 0
     * and "b" is 1.
     */
    public void element(String name, TypeDescriptor descriptor) {
        // Element names must be unique, so a repeated element("a", d3) throws, and neither list
        // changes.
        if (elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + serialName);
        }
        elementNames.add(name);
        elementDescriptors.add(descriptor);
    }
}
