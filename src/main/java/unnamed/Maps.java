package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Maps {
    private Maps() {
    }

    /** The table capacity that holds {@code expectedSize} entries without resizing. */
    static int capacityFor(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }

    public static Map newMapWithCapacity(int expectedSize) {
        return new LinkedHashMap(capacityFor(expectedSize));
    }
}
