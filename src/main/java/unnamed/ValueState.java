/*
 * A mutable box: the public field and getValue/setValue reach the same slot, so either may be
 * used.
 */
package unnamed;

/** A single observable-style value cell. */
public final class ValueState<T> {
    public T value;

    public ValueState(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
