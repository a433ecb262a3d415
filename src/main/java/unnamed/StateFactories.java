package unnamed;

public final class StateFactories {
    private StateFactories() {
    }

    /** A new state cell holding the source's initial value. */
    public static ValueState<Object> from(StateSource source) {
        return new ValueState<>(source.initialValue());
    }
}
