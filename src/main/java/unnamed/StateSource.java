/*
 * Supplies an untyped object to serve as some state's starting value.
 */
package unnamed;

public interface StateSource {
    Object initialValue();
}
