/*
 * Passes kind first, then the five providers in parameter order, to FactoryBase.
 */
package unnamed;

public final class ScopedBindingFactory extends FactoryBase {
    public ScopedBindingFactory(DependencyProvider params, DependencyProvider client, DependencyProvider first, DependencyProvider second, DependencyProvider shared, int kind) {
        super(kind, params, client, first, second, shared);
    }
}
