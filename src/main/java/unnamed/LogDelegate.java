package unnamed;

import android.util.Log;

/** Where the image pipeline's log lines go: the platform log, from minimumLevel up. */
public final class LogDelegate {
    public static int minimumLevel = Log.WARN;

    public static boolean isLoggable(int level) {
        return level >= minimumLevel;
    }

    public static void log(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
