/*
 * A coroutine body that animates an AnimatedSpacer's size (kind 0) or offset (kind 1) toward
 * target. It creates the animator lazily, asks for a new measure only when the value will change,
 * and records target as the last value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Moves the spacer's size (kind 0) or offset (kind 1) from its last value to target; a move asks for a new measure. */
public final class AnimateSpacerTask implements Function2<Object, Continuation<?>, Object> {
    public final AnimatedSpacer node;
    public final float target;
    public final int kind;

    public AnimateSpacerTask(AnimatedSpacer node, float target, Continuation<?> continuation, int kind) {
        this.node = node;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<?> continuation) {
        if (kind == 0) {
            if (node.sizeState == null) {
                // With no earlier size (lastSize is NaN) the animator starts at target, so the
                // first call does not animate. Otherwise it starts from the last value, for
                // example from 20 toward 40.
                node.sizeState = new FloatAnimator(Float.isNaN(node.lastSize) ? target : node.lastSize);
            }
            // This is compared before animateTo, so a repeated target such as 40 after 40 skips
            // the new measure.
            if (node.sizeState.currentValue() != target) node.invalidateMeasurement();
            node.sizeState.animateTo(target);
            // Kept so that an animator created later starts from here.
            node.lastSize = target;
        } else {
            if (node.offsetState == null) {
                node.offsetState = new FloatAnimator(Float.isNaN(node.lastOffset) ? target : node.lastOffset);
            }
            // This is the same rule as for the size, applied to the offset animator.
            if (node.offsetState.currentValue() != target) node.invalidateMeasurement();
            node.offsetState.animateTo(target);
            node.lastOffset = target;
        }
        return Unit.INSTANCE;
    }
}
