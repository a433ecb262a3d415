package unnamed;

/** The activity's fragment manager: its lifecycle callbacks. */
public final class SupportFragmentManager {
    public final FragmentLifecycleDispatcher lifecycleDispatcher = new FragmentLifecycleDispatcher();
}
