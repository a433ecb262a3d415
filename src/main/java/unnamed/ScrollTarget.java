/*
 * Abstracts a scrollable target that consumes scroll deltas and runs flings, and by default
 * reports that scrolling is possible in both directions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ScrollTarget {
    boolean isAnimating();

    float consumeScroll(float delta);

    Object performFling(ScrollPriority priority, Function2 block, BaseContinuation continuation);

    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }
}
