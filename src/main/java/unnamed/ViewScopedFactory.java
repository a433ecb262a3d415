/*
 * Passes its five providers to FactoryBase in the same order, always with kind 0.
 */
package unnamed;

public final class ViewScopedFactory extends FactoryBase {
    public ViewScopedFactory(DependencyProvider params, DependencyProvider client, DependencyProvider first, DependencyProvider second, DependencyProvider shared) {
        super(0, params, client, first, second, shared);
    }
}
