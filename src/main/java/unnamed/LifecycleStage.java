package unnamed;

/** An activity's lifecycle stage, in order. */
public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
