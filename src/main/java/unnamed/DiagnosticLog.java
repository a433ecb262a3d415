/*
 * Writes a message to the Android log as a warning under the ReactNative tag.
 */
package unnamed;

import android.util.Log;

public final class DiagnosticLog {
    private DiagnosticLog() {
    }

    public static void report(String message) {
        Log.w("ReactNative", message);
    }
}
