/*
 * A FactoryBase over four dependency providers, passed after kind in the order given.
 */
package unnamed;

public final class KeyedBindingFactory extends FactoryBase {
    public KeyedBindingFactory(int kind, DependencyProvider client, DependencyProvider shared, DependencyProvider params, DependencyProvider instance) {
        super(kind, client, shared, params, instance);
    }
}
