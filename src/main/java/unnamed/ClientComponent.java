/*
 * Holds the provider of the client dependency, fixed at construction.
 */
package unnamed;

public final class ClientComponent {
    public final DependencyProvider clientProvider;

    public ClientComponent(DependencyProvider clientProvider) {
        this.clientProvider = clientProvider;
    }
}
