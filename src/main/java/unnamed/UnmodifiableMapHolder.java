/*
 * A map holder over an insertion-ordered map. toPlainMap converts each value through
 * HolderValue.toPlainValue into a new map with the same keys and returns a read-only view of it.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UnmodifiableMapHolder extends AbstractMapHolder {

    public static final int DEFAULT_FLAGS = 0;

    static {
        MapHolders.of(Collections.EMPTY_MAP);
    }

    public static LinkedWrapper newLinkedWrapper(int i) {
        return new LinkedWrapper(i);
    }

    // Converts every value and returns a read-only copy.
    @Override
    public final Map toPlainMap() {
        Map map = this.content;
        // Sized from the source map's entry count.
        Map newMap = Maps.newMapWithCapacity(map.size());

        for (Object obj : map.entrySet()) {
            Map.Entry mapEntry = (Map.Entry) obj;
            // Every value must be a HolderValue, or the cast throws ClassCastException. Keys are
            // copied unchanged.
            Object clone = ((HolderValue) mapEntry.getValue()).toPlainValue();
            newMap.put(mapEntry.getKey(), clone);
        }

        return Collections.unmodifiableMap(newMap);
    }

    public UnmodifiableMapHolder(LinkedHashMap map) {
        super(map);
    }
}
