package unnamed;

/** Installs the referenced ManagedValuesStore into a composition. */
public final class StoreInstaller {
    public final ValueState<ManagedValuesStore> storeRef;

    public StoreInstaller(ManagedValuesStore store) {
        this.storeRef = new ValueState<>(store);
    }
}
