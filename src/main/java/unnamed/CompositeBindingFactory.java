/*
 * Passes kind 0 and its seven providers to FactoryBase, in the order the constructor receives
 * them.
 */
package unnamed;

public final class CompositeBindingFactory extends FactoryBase {
    public CompositeBindingFactory(DependencyProvider params, DependencyProvider client, DependencyProvider map, DependencyProvider base, DependencyProvider callback, DependencyProvider extra, DependencyProvider shared) {
        super(0, params, client, map, base, callback, extra, shared);
    }
}
