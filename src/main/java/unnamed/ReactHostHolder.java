package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

/** The process's one React host. */
public final class ReactHostHolder {
    public static volatile ReactHostImpl reactHost;

    private ReactHostHolder() {
    }
}
