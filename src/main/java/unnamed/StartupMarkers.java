package unnamed;

import android.util.Log;

import com.facebook.react.bridge.ReactMarker;

/** Logs React Native's start-up markers. */
public final class StartupMarkers {
    /**
     * Volatile, so a change made by one thread is seen by the listener on another.
     */
    public static volatile boolean enabled = true;
    public static final ReactMarker.MarkerListener listener = (name, tag, instanceKey) -> {
        if (enabled) {
            Log.i("VexoraStartup", "marker " + name);
        }
    };

    private StartupMarkers() {
    }
}
