package unnamed;

import android.app.Application;

/** Told of the application's creation and configuration changes. */
public interface AppLifecycleListener {
    void onCreate(Application application);

    void onConfigurationChanged();
}
