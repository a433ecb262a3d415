package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners told when a registered key is triggered. */
public final class KeyedEvents {
    public static final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    private KeyedEvents() {
    }

    public static void dispatch() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
