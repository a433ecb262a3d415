/*
 * Caches one JS object per module host in a HashMap. resolve returns the stored object for a host.
 * On a miss, it builds the object by passing the host's objectFactory to objectBuilder, then
 * stores it for later calls.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Keeps each module's JS object, built once on first use by objectBuilder (the app passes
 * MultiActionFunction0(factory, 10)).
 */
public final class ModulesAppContext {
    public final JsRuntime runtime;
    private final Function1<ModuleObjectFactory, Object> objectBuilder;
    private final Map<ExpoModuleHost, Object> moduleObjects = new HashMap<>();

    public ModulesAppContext(JsRuntime runtime, Function1<ModuleObjectFactory, Object> objectBuilder) {
        this.runtime = runtime;
        this.objectBuilder = objectBuilder;
    }

    public Object resolve(ExpoModuleHost module) {
        Object moduleObject = moduleObjects.get(module);
        // A null built object is stored but reads as a miss, so the build runs again on every
        // later call for that host.
        if (moduleObject == null) {
            moduleObject = objectBuilder.invoke(module.objectFactory);
            moduleObjects.put(module, moduleObject);
        }
        return moduleObject;
    }
}
