// Stand-in for a Sentry Android options step (minified name): kind 2 marks the React Native SDK,
// 3 turns native crash handling off, 4 sets defaults. Nothing is sent anywhere.
package io.sentry.android.core;

import io.sentry.o4;

import java.util.Map;

public final class a2 implements o4 {
    public final int kind;

    public a2(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Map<String, Object> options) {
        if (kind == 2) {
            options.put("sdkName", "sentry.java.android.react-native");
        } else if (kind == 3) {
            options.put("enableNdk", Boolean.FALSE);
        } else {
            options.putIfAbsent("enabled", Boolean.TRUE);
        }
    }
}
