/*
 * Places the child at x 0 and a rounded y offset. It reads node.offsetState each time it runs, so
 * it uses the animator's current value at placement time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 3: places the spacer's child at its animated offset (or the target offset before any animation). */
public final class PlacementTask implements Function1<MeasureOutcome, Unit> {
    public final MeasuredChild placeable;
    public final AnimatedSpacer node;
    public final float targetOffset;
    public final int kind;

    public PlacementTask(MeasuredChild placeable, AnimatedSpacer node, float targetOffset, int kind) {
        this.placeable = placeable;
        this.node = node;
        this.targetOffset = targetOffset;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MeasureOutcome layout) {
        FloatAnimator offset = node.offsetState;
        // Math.round rounds halves up; 2.5f places at 3 and -2.5f at -2.
        placeable.placeAt(0, Math.round(offset != null ? offset.currentValue() : targetOffset));
        return Unit.INSTANCE;
    }
}
