package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

import java.util.List;

/** Hands the host's destruction on to the same handlers that built it. */
public final class HostHandlersListener implements ReactHostImpl.DestroyListener {
    public final List<HostHandler> handlers;

    public HostHandlersListener(List<HostHandler> handlers) {
        this.handlers = handlers;
    }

    @Override
    public void onHostDestroyed() {
        for (HostHandler handler : handlers) {
            handler.onHostDestroyed();
        }
    }
}
