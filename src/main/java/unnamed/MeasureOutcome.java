/*
 * Holds a measured size, its alignment lines, and the placement block that place runs.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasureOutcome {
    public final int width;
    public final int height;
    public final Map<Object, Integer> alignmentLines;
    public final Function1<MeasureOutcome, ?> placement;

    public MeasureOutcome(int width, int height, Map<Object, Integer> alignmentLines, Function1<MeasureOutcome, ?> placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    /**
     * Each call runs the placement block again, with this outcome as its argument.
     */
    public void place() {
        placement.invoke(this);
    }
}
