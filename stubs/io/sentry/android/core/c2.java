// Stand-in for SentryAndroid's start (minified name): applies the configuration and keeps the
// options; no events are sent.
package io.sentry.android.core;

import android.content.Context;

import io.sentry.SentryLevel;
import io.sentry.react.a;

import java.util.HashMap;
import java.util.Map;

public final class c2 {
    public static volatile Map<String, Object> options;

    private c2() {
    }

    public static void b(Context context, a configuration, r0 logger) {
        Map<String, Object> started = new HashMap<>();
        configuration.a(started);
        options = started;
        logger.f(SentryLevel.INFO, "Sentry started for " + context.getPackageName(), null);
    }
}
