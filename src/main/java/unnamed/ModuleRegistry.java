/*
 * Builds an Expo AppContext for a given React context and keeps it until destroy tears it down.
 * create makes each listed module class through its no-argument constructor and registers it in
 * the new context. It stores that context in appContext and returns it. create and destroy are
 * synchronized on the registry, and appContext is volatile so other threads see the latest context
 * or null.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

import expo.modules.downloaderanalytics.DownloaderAnalyticsModule;
import expo.modules.downloaderlaunchscreen.DownloaderLaunchScreenModule;
import expo.modules.downloaderwebviewwatch.DownloaderWebViewWatchModule;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.modules.Module;
import expo.modules.wambeshnativecore.WambeshNativeCoreModule;

import java.util.Arrays;
import java.util.List;

/** The app's Expo modules, created into an AppContext once the React context exists. */
public final class ModuleRegistry {
    public static final LazyValue lazyInstance = new LazyValue(ModuleRegistry::new);

    /**
     * Modules are created and registered in this list's order, and each class needs an accessible
     * no-argument constructor.
     */
    public final List<Class<? extends Module>> moduleClasses = Arrays.asList(
            WambeshNativeCoreModule.class, DownloaderWebViewWatchModule.class,
            DownloaderAnalyticsModule.class, DownloaderLaunchScreenModule.class);
    public volatile AppContext appContext;

    public synchronized AppContext create(ReactContext reactContext) {
        AppContext context = new AppContext(reactContext);
        for (Class<? extends Module> type : moduleClasses) {
            try {
                context.register(type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // A failed constructor aborts create before appContext is assigned, so the field
                // keeps whatever context it held before the call.
                throw new IllegalStateException("module not created: " + type.getName(), e);
            }
        }
        appContext = context;
        return context;
    }

    /**
     * A call before create, or a repeated call, finds null and does nothing.
     */
    public synchronized void destroy() {
        if (appContext != null) {
            appContext.destroy();
            appContext = null;
        }
    }
}
