// Stand-in for the Sentry React Native configuration (minified name): runs its steps in order.
package io.sentry.react;

import io.sentry.o4;

import java.util.Map;

public final class a implements o4 {
    public final o4[] steps;

    public a(o4[] steps) {
        this.steps = steps;
    }

    @Override
    public void a(Map<String, Object> options) {
        for (o4 step : steps) {
            step.a(options);
        }
    }
}
