/*
 * Passes its kind and the single context provider to FactoryBase.
 */
package unnamed;

public final class ContextDerivedFactory extends FactoryBase {
    public ContextDerivedFactory(DependencyProvider context, int kind) {
        super(kind, context);
    }
}
