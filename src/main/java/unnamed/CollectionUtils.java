/*
 * listOf delegates to Lists.of, and addAll adds each item of an iterable to the target in
 * iteration order.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> listOf(T[] items) {
        return Lists.of(items);
    }

    public static <T> void addAll(Iterable<? extends T> items, Collection<T> target) {
        for (T item : items) {
            target.add(item);
        }
    }
}
