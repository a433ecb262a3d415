/*
 * Holds one shared marker object that stands for a slot nobody has written.
 */
package unnamed;

public final class RememberedSlots {
    /** What an unwritten slot holds. */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private RememberedSlots() {
    }
}
