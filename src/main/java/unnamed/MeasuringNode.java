/*
 * A node that measures one child within the given constraints and measure context.
 */
package unnamed;

public interface MeasuringNode {
    MeasureOutcome measure(MeasureContext measureScope, MeasurableChild measurable, long constraints);
}
