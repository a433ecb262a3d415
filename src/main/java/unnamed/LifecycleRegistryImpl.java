package unnamed;

/** The current lifecycle stage of its owner. */
public class LifecycleRegistryImpl {
    public volatile LifecycleStage state = LifecycleStage.INITIALIZED;
}
