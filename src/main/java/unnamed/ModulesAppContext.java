package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps each module's JS object, built once on first use. */
public final class ModulesAppContext {
    public final JsRuntime runtime;
    private final Map<ExpoModuleHost, Object> moduleObjects = new HashMap<>();

    public ModulesAppContext(JsRuntime runtime) {
        this.runtime = runtime;
    }

    public Object resolve(ExpoModuleHost module) {
        Object moduleObject = moduleObjects.get(module);
        if (moduleObject == null) {
            moduleObject = new MultiActionFunction0(module.objectFactory, 10).invoke();
            moduleObjects.put(module, moduleObject);
        }
        return moduleObject;
    }
}
