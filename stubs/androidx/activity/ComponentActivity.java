// Stand-in for AndroidX Activity's ComponentActivity: back dispatch and a lifecycle that follows
// the activity's callbacks.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import unnamed.LifecycleHolder;
import unnamed.LifecycleRegistryImpl;
import unnamed.LifecycleStage;

/**
 * Unlike AndroidX, this stub offers no view model store or saved state registry.
 */
public class ComponentActivity extends Activity implements LifecycleHolder {
    private final LifecycleRegistryImpl lifecycle = new LifecycleRegistryImpl();
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);

    @Override
    public LifecycleRegistryImpl getLifecycle() {
        return lifecycle;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        dispatcher.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.state = LifecycleStage.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.state = LifecycleStage.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.state = LifecycleStage.RESUMED;
    }

    @Override
    protected void onPause() {
        lifecycle.state = LifecycleStage.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.state = LifecycleStage.CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.state = LifecycleStage.DESTROYED;
        super.onDestroy();
    }
}
