package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The launch screen's preferences ("downloader_launch_screen"). */
public final class LaunchPreferences {
    public final SharedPreferences b;

    public LaunchPreferences(Context context) {
        this.b = context.getSharedPreferences("downloader_launch_screen", Context.MODE_PRIVATE);
    }

    public void V(String key, String value) {
        b.edit().putString(key, value).apply();
    }
}
