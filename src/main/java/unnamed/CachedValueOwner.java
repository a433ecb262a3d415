/*
 * Holds one mutable value slot with no synchronization.
 */
package unnamed;

public final class CachedValueOwner {
    public Object value;
}
