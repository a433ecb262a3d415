/*
 * Holds one int of flags, set at construction.
 */
package unnamed;

public class DescriptorCallback {
    public final int flags;

    public DescriptorCallback(int flags) {
        this.flags = flags;
    }
}
