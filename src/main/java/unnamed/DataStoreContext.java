package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Context element that records which store instance is being updated, linked to the
 * element of the enclosing update, if any.
 */
public final class DataStoreContext implements ContextElement {
    public final DataStoreContext parent;
    public final StoreInstance dataStore;

    /**
     * @param parent The element of the enclosing update, or null.
     */
    public DataStoreContext(DataStoreContext parent, StoreInstance dataStore) {
        this.parent = parent;
        this.dataStore = dataStore;
    }

    /**
     * Fails when an update is started inside another update on the same store instance.
     */
    public final void assertNotNested(StoreInstance ds) {
        DataStoreContext dataStoreContext;
        // Instances are compared by reference, so a different instance passes even if it is equal
        // to ds. The walk goes up one parent per enclosing update and stops at the root.
        if (this.dataStore != ds) {
            dataStoreContext = this.parent;
            if (dataStoreContext != null) {
                dataStoreContext.assertNotNested(ds);
            }
        } else {
            Errors.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ElementKey key) {
        return ContextHelpers.element(this, key);
    }

    @Override
    public final ElementKey getKey() {
        // Every instance reports the same key.
        return ContextKeys.KEY;
    }

    @Override
    public final ContextChain minusKey(ElementKey key) {
        return ContextHelpers.minusKey(this, key);
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        return ContextHelpers.plus(this, context);
    }
}
