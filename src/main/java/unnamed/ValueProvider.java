/*
 * Produces an untyped value on demand through compute.
 */
package unnamed;

public interface ValueProvider {
    Object compute();
}
