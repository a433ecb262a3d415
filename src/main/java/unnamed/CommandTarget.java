/*
 * Receives queued commands: props updates or replacements for a view tag, and primary or secondary
 * scaled values.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;

/** What queued commands act on. */
public interface CommandTarget {
    void updateProps(int viewTag, ReadableMap props);

    void replaceProps(int viewTag, ReadableMap props);

    void applyPrimary(double scale, int argument);

    void applySecondary(double scale, int argument);
}
