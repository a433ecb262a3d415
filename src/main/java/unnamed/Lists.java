/*
 * Builds read-only lists from arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> of(T[] items) {
        // The array is cloned first, so later writes to items do not show through the returned
        // list.
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }
}
