// Stand-in for Sentry's configuration check (minified name): reports whether it started.
package io.sentry.config;

import android.content.Context;
import android.util.Log;

import io.sentry.android.core.c2;

public final class a {
    private a() {
    }

    public static void F(Context context) {
        Log.i("Sentry", c2.options != null ? "Sentry is running" : "Sentry is not running");
    }
}
