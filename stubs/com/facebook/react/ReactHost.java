// Stand-in for React Native's ReactHost: the activity lifecycle calls the host takes.
package com.facebook.react;

import android.app.Activity;

public interface ReactHost {
    void onHostResume(Activity activity);

    void onHostPause(Activity activity);

    void onHostDestroy(Activity activity);
}
