/*
 * Shares one immutable empty map for layouts that have no alignment lines.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** No alignment lines. */
public final class EmptyLineMap {
    public static final Map<Object, Integer> INSTANCE = Collections.emptyMap();

    private EmptyLineMap() {
    }
}
