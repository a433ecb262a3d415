/*
 * Hands kind 0 and all ten providers, in parameter order, to FactoryBase and adds nothing more.
 */
package unnamed;

public final class RootFactory extends FactoryBase {
    public RootFactory(DependencyProvider primary, DependencyProvider secondary, DependencyProvider client, DependencyProvider callback, DependencyProvider name, DependencyProvider params, DependencyProvider firstSet, DependencyProvider secondSet, DependencyProvider thirdSet, DependencyProvider shared) {
        super(0, primary, secondary, client, callback, name, params, firstSet, secondSet, thirdSet, shared);
    }
}
