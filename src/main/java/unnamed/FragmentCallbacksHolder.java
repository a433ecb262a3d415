package unnamed;

/** One registered fragment lifecycle callback. */
public final class FragmentCallbacksHolder {
    public final FragmentCallbacks callback;

    public FragmentCallbacksHolder(FragmentCallbacks callback) {
        this.callback = callback;
    }
}
