/*
 * Hands FactoryBase its kind first, then the params, client and shared providers in that order.
 */
package unnamed;

public final class ClientBindingFactory extends FactoryBase {
    public ClientBindingFactory(DependencyProvider params, DependencyProvider client, DependencyProvider shared, int kind) {
        super(kind, params, client, shared);
    }
}
