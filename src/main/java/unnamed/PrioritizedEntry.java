/*
 * Pairs a map entry with a priority and a required flag, and orders instances by ascending
 * priority.
 */
package unnamed;

import java.util.Map.Entry;

public final class PrioritizedEntry implements Comparable {
    public final int priority;
    public final Entry entry;
    public final boolean required;

    public PrioritizedEntry(int priority, Entry entry, boolean required) {
        this.priority = priority;
        this.entry = entry;
        this.required = required;
    }

    public final int compareTo(Object other) {
        // The cast throws ClassCastException when compared with anything other than a
        // PrioritizedEntry.
        PrioritizedEntry entry = (PrioritizedEntry) other;
        return this.priority - entry.priority;
    }
}
