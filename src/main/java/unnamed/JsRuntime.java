/*
 * Owns one JNIDeallocator, created with the runtime and returned by every getDeallocator call.
 */
package unnamed;

import expo.modules.kotlin.jni.JNIDeallocator;

public final class JsRuntime {
    private final JNIDeallocator deallocator = new JNIDeallocator();

    public JNIDeallocator getDeallocator() {
        return deallocator;
    }
}
