/*
 * A DescriptorCallback that passes its flags to the base constructor and adds nothing.
 */
package unnamed;

public final class PropertyOption extends DescriptorCallback {
    public PropertyOption(int flags) {
        super(flags);
    }
}
