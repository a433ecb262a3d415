/*
 * Sizes and places one child as a square whose side and vertical offset animate toward targets.
 * The targets come from the selected and large flags and from whether the child has any intrinsic
 * size. Each measure computes both targets and launches an animation task on the node's coroutine
 * scope when an animator's target differs. It then lays the child out at the current animated
 * size, and onReset clears the animators and last values so the next measure starts over.
 */
package unnamed;

public final class AnimatedSpacer extends NodeBase implements MeasuringNode {

    public boolean isLarge;
    public boolean isSelected;
    public FloatAnimator offsetState;
    public FloatAnimator sizeState;
    public float lastSize;
    public float lastOffset;

    public ScopeHandle scope;
    public MotionSpec motionSpec;

    public final MeasureOutcome measure(MeasureContext measureScope, MeasurableChild measurable, long constraints) {
        // The child counts as visible only when its intrinsic width at the maximum height and its
        // intrinsic height at the maximum width are both nonzero. Visibility matters only when the
        // item is neither selected nor large, where it picks 24dp over 16dp.
        int isVisible = measurable.intrinsicWidth(ConstraintValues.maxHeight(constraints)) != 0
                && measurable.intrinsicHeight(ConstraintValues.maxWidth(constraints)) != 0 ? 1 : 0;

        // Target sizes
        float visibleHeightPx = measureScope.toPx(this.isSelected ? 28.0f : isVisible == 0 && !isLarge ? 16.0f : 24.0f);

        FloatAnimator sizeState = this.sizeState;
        // Uses the animated size while an animator exists and the target otherwise, truncated to
        // whole pixels. The child is then measured with equal fixed width and height.
        int width = (int) (sizeState != null ? ((Number) sizeState.currentValue()).floatValue() : visibleHeightPx);
        if (((width >= 0 ? 1 : 0) & (width >= 0 ? 1 : 0)) == 0) {
            Errors.illegalArgument("width and height must be >= 0");
        }
        final MeasuredChild placeable = measurable.measure(ConstraintFactory.of(width, width, width, width));

        // The default offset centres the target inside 32dp. For example, a 24dp target gives (32
        // - 24) / 2 = 4dp and a 16dp target gives 8dp.
        float toOffset = measureScope.toPx((32.0f - measureScope.toDp(visibleHeightPx)) / 2.0f);
        float topPadding = measureScope.toPx(24.0f);

        // isSelected compensates for 2dp selected indicator height
        boolean isSelected = this.isSelected;
        // Large items sit 24dp down, or 2dp less when selected. A selected small item sits at 2dp,
        // which equals the centred offset of its 28dp target.
        if (isSelected && isLarge) {
            toOffset = topPadding - measureScope.toPx(2.0f);
        } else if (isSelected && !isLarge) {
            toOffset = measureScope.toPx(2.0f);
        } else if (isLarge) {
            toOffset = topPadding;
        }

        // Animate towards a target whenever it changes
        FloatAnimator currentSize = this.sizeState;
        // Task index 0 drives the size animator and index 1 drives the offset animator.
        if (!Equality.floatEquals(currentSize != null ? (Float) currentSize.targetState.getValue() : null, visibleHeightPx)) {
            Coroutines.launch(coroutineScope(), null, null, new AnimateSpacerTask(this, visibleHeightPx, null, 0), 3);
        }
        FloatAnimator offsetState = this.offsetState;
        if (!Equality.floatEquals(offsetState != null ? (Float) offsetState.targetState.getValue() : null, toOffset)) {
            Coroutines.launch(coroutineScope(), null, null, new AnimateSpacerTask(this, toOffset, null, 1), 3);
        }

        // After a reset the first measure takes the targets directly
        if (Float.isNaN(this.lastSize) && Float.isNaN(this.lastOffset)) {
            this.lastSize = visibleHeightPx;
            this.lastOffset = toOffset;
        }

        PlacementTask placementBlock = new PlacementTask(placeable, this, toOffset, 3);

        return measureScope.layout(width, width, EmptyLineMap.INSTANCE, placementBlock);
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final void onAttach() {
        Coroutines.launch(coroutineScope(), null, null, new SuspendTask(27, null, this), 3);
    }

    @Override
    public final void onReset() {
        // NaN marks the last values as unset, so the next measure seeds them from its targets.
        // With the animators null, the size falls back to the target.
        lastSize = Float.NaN;
        lastOffset = Float.NaN;
        sizeState = null;
        offsetState = null;
    }
}
