/*
 * A ConcurrentHashMap of work specs by id; insert replaces any spec stored under the same id, and
 * getWorkSpec returns null for an unknown id.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Work specs by id. */
public final class WorkSpecStore {
    private final Map<String, Object> workSpecs = new ConcurrentHashMap<>();

    public void insert(String workSpecId, Object workSpec) {
        workSpecs.put(workSpecId, workSpec);
    }

    public Object getWorkSpec(String workSpecId) {
        return workSpecs.get(workSpecId);
    }
}
