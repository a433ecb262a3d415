package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tells the on-positioned listeners, in order, once the pending callback runs. */
public final class PositionedDispatcher {
    public final List<Runnable> listeners = new ArrayList<>();
    public Object pendingCallback;

    public void dispatch() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
