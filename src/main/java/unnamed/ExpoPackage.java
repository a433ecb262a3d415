package unnamed;

import android.content.Context;

import java.util.List;

/** A package of the app's Expo modules: its application listeners and its React host handlers. */
public interface ExpoPackage {
    List<AppLifecycleListener> createApplicationLifecycleListeners(Context context);

    List<HostHandler> createReactNativeHostHandlers(Context context);
}
