// Stand-in for the Sentry React Native start (minified name): reads assets/sentry.options.json,
// turns it into a map, and starts the Sentry stand-in with it.
package io.sentry.react;

import android.content.Context;

import com.facebook.react.bridge.JavaOnlyMap;

import io.sentry.android.core.a2;
import io.sentry.android.core.c2;
import io.sentry.android.core.r0;
import io.sentry.o4;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class b {
    public static final r0 c = new r0(0);

    private b() {
    }

    /** The configuration file, or null when the app has none. */
    public static JSONObject d(Context context) throws Exception {
        try (InputStream in = context.getAssets().open("sentry.options.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (FileNotFoundException missing) {
            return null;
        }
    }

    /** The configuration as a map, or null when a value does not convert. */
    public static JavaOnlyMap b(JSONObject config) {
        JavaOnlyMap map = new JavaOnlyMap();
        try {
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, config.get(key));
            }
        } catch (JSONException e) {
            return null;
        }
        return map;
    }

    public static void e(Context context, JavaOnlyMap options, Object unused, a2 option, r0 logger) {
        o4 fromFile = started -> started.putAll(options);
        c2.b(context, new a(new o4[]{fromFile, option}), logger);
    }
}
