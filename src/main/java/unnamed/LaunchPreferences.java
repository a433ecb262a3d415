/*
 * Opens the launch screen's app-private preferences file and writes string values to it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The launch screen's preferences ("downloader_launch_screen"). */
public final class LaunchPreferences {
    public final SharedPreferences preferences;

    public LaunchPreferences(Context context) {
        this.preferences = context.getSharedPreferences("downloader_launch_screen", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes them to disk in the background, so
        // this call does not block.
        preferences.edit().putString(key, value).apply();
    }
}
