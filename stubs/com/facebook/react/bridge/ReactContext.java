// Stand-in for React Native's ReactContext: the app context seen by native modules, with the
// host's current activity and lifecycle state. Not React Native's code.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.common.LifecycleState;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private LifecycleState lifecycleState = LifecycleState.BEFORE_CREATE;
    private final Map<Class<?>, Object> nativeModules = new HashMap<>();

    public ReactContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public LifecycleState getLifecycleState() {
        return lifecycleState;
    }

    /**
     * This records the activity and the state only. React Native's ReactContext also calls its
     * registered lifecycle event listeners, which this stub does not keep.
     */
    public void onHostResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        lifecycleState = LifecycleState.RESUMED;
    }

    public void onHostPause() {
        lifecycleState = LifecycleState.BEFORE_RESUME;
    }

    public void onHostDestroy() {
        currentActivity = new WeakReference<>(null);
        lifecycleState = LifecycleState.BEFORE_CREATE;
    }

    public <T> void registerNativeModule(Class<T> type, T module) {
        nativeModules.put(type, module);
    }

    public <T> T getNativeModule(Class<T> type) {
        return type.cast(nativeModules.get(type));
    }
}
