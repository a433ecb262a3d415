/*
 * Unpacks the max width (bits 32 to 47) and the max height (bits 0 to 15) from a value packed by
 * ConstraintFactory.of.
 */
package unnamed;

public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static int maxWidth(long constraints) {
        return (int) ((constraints >>> 32) & ConstraintFactory.MAX);
    }

    public static int maxHeight(long constraints) {
        return (int) (constraints & ConstraintFactory.MAX);
    }
}
