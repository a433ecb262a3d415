/*
 * Hooks into the React host's creation, binding and destruction; prepare and onHostCreated default
 * to doing nothing, while bind and onHostDestroyed must be implemented.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.runtime.ReactHostImpl;

/** Takes part in building the React host. */
public interface HostHandler {
    default void prepare() {
    }

    default void onHostCreated(Context context, ReactHostImpl host) {
    }

    void bind(ReactContext reactContext);

    void onHostDestroyed();
}
