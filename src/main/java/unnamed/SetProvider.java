package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Gives a set of each individual provider's value and every element of each collection provider. */
public final class SetProvider implements DependencyProvider {
    /** Room reserved in a new set beyond its individual providers. */
    public static final int sizeHint = 0;

    private final List individualProviders;
    private final List collectionProviders;

    public SetProvider(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Object get() {
        Set<Object> values = new LinkedHashSet<>(individualProviders.size() + sizeHint);
        for (Object provider : individualProviders) {
            values.add(((DependencyProvider) provider).get());
        }
        for (Object provider : collectionProviders) {
            values.addAll((Collection) ((DependencyProvider) provider).get());
        }
        return values;
    }
}
