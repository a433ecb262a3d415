/*
 * Passes 0 and its four providers, in the same order, to FactoryBase.
 */
package unnamed;

public final class MapBindingFactory extends FactoryBase {
    public MapBindingFactory(DependencyProvider params, DependencyProvider first, DependencyProvider second, DependencyProvider shared) {
        super(0, params, first, second, shared);
    }
}
