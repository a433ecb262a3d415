/*
 * Builds a value from a pending holder and an input value.
 */
package unnamed;

public interface ValueFactory {
    Object produce(PendingValueHolder holder, Object value);
}
