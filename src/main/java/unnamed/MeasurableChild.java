/*
 * A child that reports its intrinsic sizes and is measured under long-encoded constraints into a
 * MeasuredChild.
 */
package unnamed;

public interface MeasurableChild {
    int intrinsicWidth(int height);

    int intrinsicHeight(int width);

    MeasuredChild measure(long constraints);
}
