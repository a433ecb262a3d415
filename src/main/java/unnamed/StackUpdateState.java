package unnamed;

/** A stack update held back while a transition runs. */
public final class StackUpdateState {
    public boolean pending;
    public boolean active;
    public Runnable update;

    public static void apply(StackUpdateState state) {
        if (state.update != null) {
            state.update.run();
        }
    }
}
