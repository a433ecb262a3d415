/*
 * Passes five providers to FactoryBase, moving the trailing kind argument to the first position.
 */
package unnamed;

public final class SwitchingFactory extends FactoryBase {
    public SwitchingFactory(DependencyProvider first, DependencyProvider second, DependencyProvider third, DependencyProvider fourth, DependencyProvider fifth, int kind) {
        super(kind, first, second, third, fourth, fifth);
    }
}
