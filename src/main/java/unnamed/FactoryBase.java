package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A binding of the component graph made from its dependencies; each get makes a new one, the
 * list of its dependencies' values in order. kind tells apart the bindings of one factory class.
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
        List<Object> values = new ArrayList<>(dependencies.length);
        for (DependencyProvider dependency : dependencies) {
            values.add(dependency.get());
        }
        return Collections.unmodifiableList(values);
    }
}
