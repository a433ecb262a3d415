/*
 * A CopyOnWriteArrayList lets iteration see a stable snapshot while other threads add or remove
 * callbacks.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The registered fragment lifecycle callbacks. */
public final class FragmentLifecycleDispatcher {
    public final List<FragmentCallbacksHolder> callbacks = new CopyOnWriteArrayList<>();
}
