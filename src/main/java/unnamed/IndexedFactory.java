/*
 * A FactoryBase whose one dependency is a scope provider, passed after kind.
 */
package unnamed;

public final class IndexedFactory extends FactoryBase {
    public IndexedFactory(DependencyProvider scope, int kind) {
        super(kind, scope);
    }
}
