/*
 * Robolectric tests of the app's start-up: a normal launch, a fatal start failure that opens the
 * store listing and rethrows, and back-press handling. Each test drives MainActivity through
 * Robolectric.buildActivity. After each test, static process state is cleared so the next test
 * begins as if on a fresh process.
 */
package com.lannozo.moviesdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.facebook.react.common.LifecycleState;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.runtime.ReactHostImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.BackgroundWork;
import unnamed.FatalErrorHandler;
import unnamed.LifecycleListeners;
import unnamed.ModuleRegistry;
import unnamed.PreDrawListener;
import unnamed.ReactHostHolder;
import unnamed.WorkScheduler;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void resetProcess() {
        // These holders are static and outlive a single test in the same JVM, so a host or pending
        // error left by one test would leak into the next.
        ReactHostHolder.reactHost = null;
        LifecycleListeners.cached = null;
        FatalErrorHandler.pending = null;
    }

    @Test
    public void startsHostModulesAndLaunchScreen() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The window must carry FLAG_SECURE, which keeps its content out of screenshots and screen
        // recordings.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertTrue(PreDrawListener.released);
        assertEquals(expo.modules.downloaderlaunchscreen.LaunchScreen.INSTANCE.isShowing(), true);
        // The host is built once, resumed for the activity, and holds the app's modules.
        ReactHostImpl host = (ReactHostImpl) app.getReactHost();
        // A second getReactHost call must return the same object.
        assertSame(host, app.getReactHost());
        assertEquals(LifecycleState.RESUMED, host.o.c);
        assertSame(activity, host.f.getCurrentActivity());
        assertNotNull(((ModuleRegistry) ModuleRegistry.lazyInstance.getValue()).appContext.getModules().get("DownloaderWebViewWatch"));
        // WorkManager gets the app's configuration; the configuration change reaches the listeners.
        assertSame(BackgroundWork.lazyExecutor.getValue(), WorkScheduler.getInstance(app).configuration.executor);
        app.onConfigurationChanged(new Configuration());
        // The log tag and message are matched exactly, so renaming either one in the listener
        // breaks this test.
        assertTrue(ShadowLog.getLogsForTag("VexoraLifecycle").stream().anyMatch(l -> l.msg.equals("configuration changed")));
    }

    @Test
    public void fatalStartFailureOpensStoreAndRethrows() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        IllegalStateException failure = new IllegalStateException("flags");
        // The failure is planted before onCreate; onCreate must not throw, and the handler must
        // keep the failure as pending instead.
        ReactNativeFeatureFlagsCxxInterop.failure = failure;
        app.onCreate();
        assertNotNull(FatalErrorHandler.pending);
        try {
            // The pending failure surfaces only when the activity is created, and it must be the
            // same exception object, not a wrapper.
            Robolectric.buildActivity(MainActivity.class).create();
            fail();
        } catch (IllegalStateException e) {
            assertSame(failure, e);
        }
        // The store intent has to have been started before the rethrow, and it must target the
        // Play Store app's package.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.vexora.moviesdownloader", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        // Pending is cleared once handled, so the same failure is not rethrown on a later start.
        assertNull(FatalErrorHandler.pending);
    }

    @Test
    public void backRunsDefaultHandlingAndReenablesCallback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back goes through the dispatcher, as a real key press would, so the activity's own
        // callback runs first.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        // After back, the activity is finishing but not yet destroyed, and its callback is enabled
        // again for the next press.
        assertTrue(activity.backCallback.isEnabled());
        assertFalse(activity.isDestroyed());
    }
}
