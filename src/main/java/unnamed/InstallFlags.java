/*
 * Reads the app's ApplicationInfo flags and turns them into a map of two booleans.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Map;

import kotlin.Pair;

/** The install-time flags of this app's ApplicationInfo. */
public final class InstallFlags {
    private InstallFlags() {
    }

    public static int read(Context context) {
        return context.getApplicationInfo().flags;
    }

    /**
     * Each entry tests one bit; for example, flags with only FLAG_DEBUGGABLE set give debuggable
     * true and testOnly false.
     */
    public static Map toMap(int flags) {
        return MapUtils.mapOf(
                new Pair<>("debuggable", (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0),
                new Pair<>("testOnly", (flags & ApplicationInfo.FLAG_TEST_ONLY) != 0));
    }
}
