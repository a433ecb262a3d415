/*
 * Wraps one value, set at construction and never changed afterwards.
 */
package unnamed;

public final class ResolvedValue {
    public final Object value;

    public ResolvedValue(Object value) {
        this.value = value;
    }
}
