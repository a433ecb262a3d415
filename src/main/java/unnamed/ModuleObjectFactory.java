/*
 * Registers a module's functions on the JS decorators object; the factory's name is the owning
 * module's name.
 */
package unnamed;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Builds a module's JS object (MultiActionFunction0(factory, 10)). */
public final class ModuleObjectFactory {
    public final ExpoModuleHost owner;
    public boolean created;

    public ModuleObjectFactory(ExpoModuleHost owner) {
        this.owner = owner;
    }

    public String getName() {
        return owner.name;
    }

    public static void applyDecorators(ModuleObjectFactory factory, JSDecoratorsBridgingObject decorators,
                                       ModulesAppContext appContext, JsRuntime runtime) {
        // Each entry of owner.functions becomes a sync function under its key, in the map's
        // iteration order. appContext and runtime are not read here.
        for (Map.Entry<String, Function1<Object[], Object>> function : factory.owner.functions.entrySet()) {
            decorators.registerSyncFunction(function.getKey(), function.getValue());
        }
    }
}
