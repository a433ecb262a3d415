// Stand-in for the Expo modules v2 ReactRuntime: wraps the React context that a runtime runs in.
package io.github.expo.modules.v2.react;

public class ReactRuntime {
    public static final Companion Companion = new Companion();

    public final Object reactContext;

    public ReactRuntime(Object reactContext) {
        this.reactContext = reactContext;
    }

    public static final class Companion {
        /** The React context of the given runtime. */
        public Object from(ReactRuntime runtime) {
            return runtime.reactContext;
        }
    }
}
