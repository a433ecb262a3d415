package unnamed;

/** Holds the visibility transition; its state's valueState is a ValueState of VisibilityValue. */
public final class VisibilityStateHolder {
    public final Transition state = new Transition();

    public static final class Transition {
        public Object valueState = new ValueState<>(VisibilityValue.Visible);
    }
}
