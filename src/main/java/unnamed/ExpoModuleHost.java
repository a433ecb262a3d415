package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A module living in an app context; its JS object is built by its factory. */
public class ExpoModuleHost {
    public final String name;
    public final ModulesAppContext appContext;
    public final Map<String, Function1<Object[], Object>> functions = new LinkedHashMap<>();
    public final ModuleObjectFactory objectFactory = new ModuleObjectFactory(this);

    public ExpoModuleHost(String name, ModulesAppContext appContext) {
        this.name = name;
        this.appContext = appContext;
    }

    public ModulesAppContext getAppContext() {
        return appContext;
    }

    public JsRuntime getRuntime() {
        return appContext.runtime;
    }
}
