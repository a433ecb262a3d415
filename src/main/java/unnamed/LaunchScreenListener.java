package unnamed;

/** The launch screen's release callback: lets the held first frame draw. */
public final class LaunchScreenListener implements ReleaseCallback {
    public final int kind;

    public LaunchScreenListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke() {
        PreDrawListener.released = true;
    }
}
