package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Holds a map of values; toPlainMap turns it into plain values. */
public abstract class AbstractMapHolder {
    public final Map content;

    protected AbstractMapHolder(LinkedHashMap content) {
        this.content = content;
    }

    public abstract Map toPlainMap();
}
