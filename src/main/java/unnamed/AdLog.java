/*
 * Logs ad errors with their throwable under the "Ads" tag.
 */
package unnamed;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
