/*
 * Keeps each work spec's tags in insertion order, duplicates included.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The tags of each work spec. */
public final class WorkTagStore {
    private final Map<String, List<String>> tags = new ConcurrentHashMap<>();

    public void insert(String tag, String workSpecId) {
        tags.computeIfAbsent(workSpecId, id -> new ArrayList<>()).add(tag);
    }

    public List<String> getTags(String workSpecId) {
        // Returns a copy, so callers cannot change the stored list; an unknown id gives an empty
        // list.
        return new ArrayList<>(tags.getOrDefault(workSpecId, List.of()));
    }
}
