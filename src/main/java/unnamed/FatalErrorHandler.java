package unnamed;

import android.app.ActivityManager;

import java.util.List;

import kotlin.Pair;

/**
 * Keeps a start-up failure, with the store links to open, for the next MainActivity.onCreate.
 * Only a process started to show UI (foreground or visible) recovers; others rethrow at once.
 */
public final class FatalErrorHandler {
    public static volatile Pair pending;

    private FatalErrorHandler() {
    }

    public static boolean recover(Throwable error, List storeLinks, int importance, RecoveryCallback callback) {
        if (importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
            return false;
        }
        pending = new Pair(error, storeLinks);
        callback.onRecovered(error);
        return true;
    }

    public static synchronized Pair takePending() {
        Pair taken = pending;
        pending = null;
        return taken;
    }
}
