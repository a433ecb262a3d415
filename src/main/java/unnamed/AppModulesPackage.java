package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.runtime.ReactHostImpl;

import java.util.Collections;
import java.util.List;

/**
 * The package of the app's own modules: its host handler creates them in the registry when the
 * host binds its React context, and destroys them when the host goes away.
 */
public final class AppModulesPackage implements ExpoPackage {
    @Override
    public List<AppLifecycleListener> createApplicationLifecycleListeners(Context context) {
        return Collections.singletonList(new AppLifecycleListener() {
            @Override
            public void onCreate(Application application) {
                Log.i("VexoraLifecycle", "application created: " + application.getPackageName());
            }

            @Override
            public void onConfigurationChanged() {
                Log.i("VexoraLifecycle", "configuration changed");
            }
        });
    }

    @Override
    public List<HostHandler> createReactNativeHostHandlers(Context context) {
        return Collections.singletonList(new HostHandler() {
            @Override
            public void bind(ReactContext reactContext) {
                ((ModuleRegistry) ModuleRegistry.lazyInstance.getValue()).create(reactContext);
            }

            @Override
            public void onHostDestroyed() {
                ((ModuleRegistry) ModuleRegistry.lazyInstance.getValue()).destroy();
            }
        });
    }
}
