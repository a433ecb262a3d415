package unnamed;

import java.util.LinkedHashMap;

/** An insertion-ordered map made with room for a given number of entries. */
public final class LinkedWrapper extends LinkedHashMap {
    public LinkedWrapper(int expectedSize) {
        super(Maps.capacityFor(expectedSize));
    }
}
