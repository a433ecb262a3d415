package unnamed;

public final class DerivedFactory extends FactoryBase {
    public DerivedFactory(DependencyProvider settings, int kind) {
        super(kind, settings);
    }
}
