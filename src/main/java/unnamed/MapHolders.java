package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHolders {
    private MapHolders() {
    }

    /** A holder of a copy of {@code map}. */
    public static UnmodifiableMapHolder of(Map map) {
        return new UnmodifiableMapHolder(new LinkedHashMap(map));
    }
}
