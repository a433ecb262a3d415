package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A binding of the component graph made from its dependencies; each get makes a new one: its
 * factory class and kind, then its dependencies' values in order, so bindings with the same
 * dependencies still give values of their own. kind tells apart the bindings of one factory class.
 */
public abstract class FactoryBase implements DependencyProvider {
    public final int kind;
    private final DependencyProvider[] dependencies;

    protected FactoryBase(int kind, DependencyProvider... dependencies) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        List<Object> values = new ArrayList<>(dependencies.length + 2);
        values.add(getClass());
        values.add(kind);
        for (DependencyProvider dependency : dependencies) {
            values.add(dependency.get());
        }
        return Collections.unmodifiableList(values);
    }
}
