/*
 * Passes kind 0 and its six providers to FactoryBase in the order they are received.
 */
package unnamed;

public final class ContextBindingFactory extends FactoryBase {
    public ContextBindingFactory(DependencyProvider params, DependencyProvider client, DependencyProvider callback, DependencyProvider context, DependencyProvider map, DependencyProvider shared) {
        super(0, params, client, callback, context, map, shared);
    }
}
