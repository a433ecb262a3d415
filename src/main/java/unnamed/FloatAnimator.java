package unnamed;

/** A float moving to a target; with no frame clock here, it reaches the target at once. */
public final class FloatAnimator {
    public final ValueState<Float> targetState;
    private float value;

    public FloatAnimator(float initial) {
        this.value = initial;
        this.targetState = new ValueState<>(initial);
    }

    public Float currentValue() {
        return value;
    }

    public void animateTo(float target) {
        targetState.setValue(target);
        value = target;
    }
}
