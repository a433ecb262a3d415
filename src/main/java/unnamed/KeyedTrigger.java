/*
 * Runs the shared keyed-event dispatch only when the given key has a non-null entry in its
 * concurrent registry.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedTrigger {
    public final ConcurrentHashMap registeredKeys = new ConcurrentHashMap<>();

    public final void triggerIfRegistered(String key) {
        key.getClass();
        if (this.registeredKeys.get(key) == null) {
            return;
        }
        KeyedEvents.dispatch();
    }
}
