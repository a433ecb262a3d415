package unnamed;

/** Lifecycle flags of the launch screen: a once attached, b once finished (never cleared). */
public final class LaunchLifecycle {
    public boolean a;
    public boolean b;
}
