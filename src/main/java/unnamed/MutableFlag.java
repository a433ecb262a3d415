/*
 * Holds one boolean that anyone with the reference can read and change in place.
 */
package unnamed;

public final class MutableFlag {
    public boolean value;
}
