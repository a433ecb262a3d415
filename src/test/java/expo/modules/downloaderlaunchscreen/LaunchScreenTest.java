/*
 * Tests the launch overlay that LaunchScreen puts over MainActivity: when it is dismissed, its
 * failure state and restart, its stored labels and its new-version cue. Each case launches
 * MainActivity through Robolectric and moves the paused main looper's clock with idle or
 * idleUntil. idleUntil measures from LaunchScreen.deadline.start, so expected times count from
 * when the deadline began, not from the start of the test. LaunchScreen keeps its state in static
 * fields, which freshProcess resets through reflection; some loops call it again to act as a new
 * launch. overlay finds the LaunchScreenView among the decor view's children, and shown gathers
 * the visible texts beneath it.
 */
package expo.modules.downloaderlaunchscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

import com.lannozo.moviesdownloader.MainActivity;

import unnamed.LaunchLabels;
import unnamed.LaunchLifecycle;
import unnamed.LaunchScreenView;
import unnamed.LifecycleListeners;
import unnamed.PreDrawListener;
import unnamed.ReactHostHolder;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreenTest {
    private static final LaunchScreen SCREEN = LaunchScreen.INSTANCE;

    // LaunchScreen keeps its state for the process: each case starts as a fresh process would.
    @Before
    public void freshProcess() throws Exception {
        // Holders outside LaunchScreen are cleared as well, so a later launch() starts without a
        // host or listeners left from an earlier case.
        ReactHostHolder.reactHost = null;
        LifecycleListeners.cached = null;
        LaunchScreen.deadline = null;
        // The lifecycle object itself is kept and only its two flags are reset, while the other
        // fields are replaced outright.
        LaunchLifecycle lifecycle = (LaunchLifecycle) field("lifecycle").get(null);
        lifecycle.attached = false;
        lifecycle.finished = false;
        field("versionLine").set(null, null);
        field("current").set(null, new WeakReference<>(null));
        field("loggedWaiting").setBoolean(null, false);
        field("callbacks").set(null, null);
        field("app").set(null, null);
    }

    @Test
    public void dismissedAfterRegisterAndHideOnce250msHavePassed() {
        Activity activity = launch();
        // register gives a non-negative result while the overlay is up; once it is dismissed the
        // same call returns -1, checked at the end.
        assertTrue(SCREEN.register() >= 0);
        SCREEN.hide();
        // Dismissal needs both register and hide, plus 250 ms: at 249 ms the overlay still shows,
        // at 250 ms it does not.
        idle(249);
        assertTrue(SCREEN.isShowing());
        idle(1);
        assertFalse(SCREEN.isShowing());
        // A further second later the view has been taken out of the decor view entirely, not just
        // marked hidden.
        idle(1_000);
        assertEquals(null, overlay(activity));
        assertEquals(-1.0, SCREEN.register(), 0);
    }

    @Test
    public void handOverAfter5sOr8sWhileAnAdLoads() throws Exception {
        for (boolean adLoading : new boolean[] {false, true}) {
            // Each pass resets the statics so the second run starts like a new process rather than
            // continuing the first.
            freshProcess();
            launch();
            SCREEN.register();
            SCREEN.adLoading(adLoading);
            // The hand-over time counts from the deadline's start and adds the same 250 ms delay:
            // with an ad, still showing at 8249 ms and gone at 8250 ms; without one, at 5249 and
            // 5250.
            long handOver = adLoading ? 8_000 : 5_000;
            idleUntil(handOver + 249);
            assertTrue(SCREEN.isShowing());
            idle(1);
            assertFalse(SCREEN.isShowing());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void failureTitleAndRestartAt15sWithNoRegister() {
        Activity activity = launch();
        LaunchScreenView view = overlay(activity);
        // The "almost ready" line is laid out whole beside the spinner.
        assertTrue(view.almostReady.getWidth() >= view.almostReady.getPaint().measureText(view.almostReady.getText().toString()));
        // With no register call, the restart button is still gone at 14999 ms, and the failure
        // state appears exactly at 15000 ms.
        idleUntil(14_999);
        assertEquals(View.GONE, view.restartButton.getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, view.failedTitle.getVisibility());
        assertEquals(View.VISIBLE, view.restartButton.getVisibility());
        assertEquals(View.GONE, view.spinner.getVisibility());
        assertTrue(shown(view).contains("Couldn't start"));
        assertTrue(SCREEN.isShowing());

        // The restart click schedules an alarm and kills the process; Robolectric's shadows record
        // both, so the test process keeps running.
        view.restartButton.performClick();
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void labelsStoredAllOrNone() throws Exception {
        Activity activity = launch();
        // The labels live in the "downloader_launch_screen" preferences file, which is where the
        // checks below look.
        SharedPreferences prefs = activity.getSharedPreferences("downloader_launch_screen", Context.MODE_PRIVATE);
        prefs.edit().putString("title", "old").apply();
        // A blank second label, or a version template without "{version}", stores nothing: the old
        // "title" survives and "word" is never written.
        SCREEN.setLabels(activity, new LaunchLabels("Word", " ", "Again", "Nearly", "Fresh", "v{version}"));
        SCREEN.setLabels(activity, new LaunchLabels("Word", "Failed", "Again", "Nearly", "Fresh", "v"));
        assertFalse(prefs.contains("word"));
        assertTrue(prefs.contains("title"));

        // A complete set replaces all earlier keys, so "title" is gone, and the version template
        // is stored unexpanded; idle(0) runs the posted work.
        SCREEN.setLabels(activity, new LaunchLabels("Word", "Failed", "Again", "Nearly", "Fresh", "v{version}"));
        idle(0);
        assertEquals("v{version}", prefs.getString("version", null));
        assertFalse(prefs.contains("title"));
        assertTrue(shown(overlay(activity)).contains("Nearly"));

        // After a reset, the next launch shows the stored labels, and "{version}" in the template
        // is filled in, giving "v1.0".
        freshProcess();
        List<String> next = shown(overlay(launch()));
        assertTrue(next.contains("Word"));
        assertTrue(next.contains("v1.0"));
    }

    @Test
    public void versionCueOnFirstThreeLaunchesOfAVersionCode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        // The package info is edited in place, so every launch in the loop reads versionName 2.5.1
        // and version code 7 until launch 5 changes the code.
        info.versionName = "2.5.1";
        info.setLongVersionCode(7);
        info.applicationInfo.metaData = new Bundle();
        // With versionName 2.5.1 and an offset of 3, every launch is expected to show "Version
        // 5.5".
        info.applicationInfo.metaData.putInt("expo.modules.downloaderlaunchscreen.VERSION_LABEL_OFFSET", 3);
        // Launches 1 to 3 of code 7 show "New" and launch 4 does not; launch 5 has code 8, so the
        // cue returns. The count therefore outlives freshProcess.
        for (int launch = 1; launch <= 5; launch++) {
            if (launch == 5) {
                info.setLongVersionCode(8);
            }
            freshProcess();
            List<String> shown = shown(overlay(launch()));
            assertTrue(shown.contains("Version 5.5"));
            assertEquals("launch " + launch, launch != 4, shown.contains("New"));
        }
    }

    private static Activity launch() {
        // Attached by MainActivity.onCreate.
        PreDrawListener.released = false;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        assertTrue(PreDrawListener.released);
        // idle(0) runs tasks posted during startup at the current time without moving the clock.
        idle(0);
        return controller.get();
    }

    private static Field field(String name) throws Exception {
        // getDeclaredField throws NoSuchFieldException if a LaunchScreen field is renamed, which
        // makes freshProcess fail loudly.
        Field field = LaunchScreen.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Advances the main looper's clock to this long after the deadline started.
    private static void idleUntil(long sinceStart) {
        // Example: deadline started at 1000 and the clock reads 1300, so idleUntil(5249) idles
        // 4949 ms to reach 6249. A launch must have set the deadline first.
        idle(LaunchScreen.deadline.start + sinceStart - SystemClock.uptimeMillis());
    }

    /**
     * Returns null once the overlay has been taken off the decor view, which the first test relies
     * on.
     */
    private static LaunchScreenView overlay(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof LaunchScreenView) {
                return (LaunchScreenView) decor.getChildAt(i);
            }
        }
        return null;
    }

    // Texts of the views shown.
    private static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE contributes nothing, nor do its children, so only texts
        // visible at every level are counted.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // TextView is checked before ViewGroup, and a Button is a TextView, so button labels such
        // as the restart text are collected too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
