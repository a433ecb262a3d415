/*
 * Clamps value into min to max: clamp(12, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0. With min
 * above max, the result is min.
 */
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
