/*
 * Holds five providers, set once in the constructor and never changed. Nothing is checked, so a
 * null provider is kept as given.
 */
package unnamed;

/** The enclosing component's providers that a ComponentGraph builds on. */
public final class ParentComponent {
    public final DependencyProvider baseInstance;
    public final DependencyProvider sharedProvider;
    public final DependencyProvider extraInstance;
    public final DependencyProvider primaryProvider;
    public final DependencyProvider secondaryProvider;

    public ParentComponent(DependencyProvider baseInstance, DependencyProvider sharedProvider,
            DependencyProvider extraInstance, DependencyProvider primaryProvider,
            DependencyProvider secondaryProvider) {
        this.baseInstance = baseInstance;
        this.sharedProvider = sharedProvider;
        this.extraInstance = extraInstance;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
