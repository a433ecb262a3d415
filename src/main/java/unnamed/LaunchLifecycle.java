package unnamed;

/** Lifecycle flags of the launch screen: attached, and finished (never cleared). */
public final class LaunchLifecycle {
    public boolean attached;
    public boolean finished;
}
