package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An owner of saved state with its own lifecycle events. */
public class SavedStateOwner {
    private final Events lifecycle = new Events();
    public boolean created;

    public Events getLifecycle() {
        return lifecycle;
    }

    /** Observers told each lifecycle event, in the order they were added. */
    public static final class Events {
        public final List<LifecycleObserverAction> observers = new ArrayList<>();

        public void addObserver(LifecycleObserverAction observer) {
            observers.add(observer);
        }

        public void removeObserver(LifecycleObserverAction observer) {
            observers.remove(observer);
        }

        public void dispatch(int event) {
            for (LifecycleObserverAction observer : new ArrayList<>(observers)) {
                observer.onEvent(event);
            }
        }
    }
}
