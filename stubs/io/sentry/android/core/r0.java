// Stand-in for Sentry Android's logger (minified name): writes to android.util.Log.
package io.sentry.android.core;

import android.util.Log;

import io.sentry.SentryLevel;

public final class r0 {
    public final int kind;

    public r0(int kind) {
        this.kind = kind;
    }

    public void f(SentryLevel level, String message, Throwable error) {
        Log.println(level == SentryLevel.ERROR || level == SentryLevel.FATAL ? Log.ERROR : Log.INFO, "Sentry", message
                + (error != null ? ": " + error : ""));
    }
}
