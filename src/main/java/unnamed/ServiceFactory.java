/*
 * Hands kind 0 and the providers to FactoryBase, wrapping the plain AppConfig with
 * InstanceProvider.of so that it sits seventh among them.
 */
package unnamed;

public final class ServiceFactory extends FactoryBase {
    public ServiceFactory(DependencyProvider context, DependencyProvider options, DependencyProvider name,
            DependencyProvider switching, DependencyProvider indexed, DependencyProvider derived, AppConfig config,
            DependencyProvider state, DependencyProvider scope) {
        super(0, context, options, name, switching, indexed, derived, InstanceProvider.of(config), state, scope);
    }
}
