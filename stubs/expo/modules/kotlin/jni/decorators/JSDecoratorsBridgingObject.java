// Stand-in for Expo modules core's JSDecoratorsBridgingObject: collects the functions a module exposes to JS.
package expo.modules.kotlin.jni.decorators;

import expo.modules.kotlin.jni.JNIDeallocator;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class JSDecoratorsBridgingObject {
    public final Map<String, Function1<Object[], Object>> functions = new LinkedHashMap<>();

    public JSDecoratorsBridgingObject(JNIDeallocator deallocator) {
        deallocator.addReference(this);
    }

    public void registerSyncFunction(String name, Function1<Object[], Object> body) {
        functions.put(name, body);
    }
}
