/*
 * Sends formatted verbose lines to the platform log when LogDelegate's level threshold allows
 * them.
 */
package unnamed;

import android.util.Log;

public final class Logs {
    public static final LogDelegate delegate = new LogDelegate();

    private Logs() {
    }

    public static void verbose(String argument, Class source, String format) {
        if (LogDelegate.isLoggable(Log.VERBOSE)) {
            // The tag is the source class's simple name, and argument fills the format's first
            // specifier.
            LogDelegate.log(Log.VERBOSE, source.getSimpleName(), String.format(format, argument));
        }
    }
}
