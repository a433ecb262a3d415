// Stand-in for Expo modules core's JavaScriptModuleObject: a module's JS object, callable by function name.
package expo.modules.kotlin.jni;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class JavaScriptModuleObject {
    public final String name;
    public final Map<String, Function1<Object[], Object>> functions = new LinkedHashMap<>();

    public JavaScriptModuleObject(JNIDeallocator deallocator, String name) {
        this.name = name;
        deallocator.addReference(this);
    }

    public void decorate(JSDecoratorsBridgingObject decorators) {
        functions.putAll(decorators.functions);
    }

    public Object call(String function, Object... args) {
        Function1<Object[], Object> body = functions.get(function);
        if (body == null) throw new IllegalArgumentException("No function " + name + "." + function);
        return body.invoke(args);
    }
}
