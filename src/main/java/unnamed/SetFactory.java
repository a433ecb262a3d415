package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SetFactory {
    private SetFactory() {
    }

    /** An unmodifiable set holding only the given element. */
    public static <T> Set<T> singletonSet(T element) {
        return Collections.singleton(element);
    }
}
