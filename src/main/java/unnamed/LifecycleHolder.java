package unnamed;

/** Something with a lifecycle that can be read. */
public interface LifecycleHolder {
    LifecycleRegistryImpl getLifecycle();
}
