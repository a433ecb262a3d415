package expo.modules.wambeshnativecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Looper;

import com.facebook.react.common.LifecycleState;
import com.lannozo.moviesdownloader.MainActivity;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.PromiseResult;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.LifecycleListeners;
import unnamed.ModuleRegistry;
import unnamed.ReactHostHolder;

// The app starts for real (MainApplication, React host stand-in, modules), and each case calls
// the module by name as JS does.
@RunWith(RobolectricTestRunner.class)
public class WambeshNativeCoreTest {
    private ActivityController<MainActivity> controller;

    @Before
    @After
    public void freshHost() {
        ReactHostHolder.reactHost = null;
        LifecycleListeners.cached = null;
    }

    private ModuleDefinitionData start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return module("WambeshNativeCore");
    }

    private static ModuleDefinitionData module(String name) {
        AppContext appContext = ((ModuleRegistry) ModuleRegistry.lazyInstance.getValue()).appContext;
        return appContext.getModules().get(name).getDefinitionData();
    }

    private static PromiseResult settle(Object call) {
        shadowOf(Looper.getMainLooper()).idle();
        PromiseResult result = (PromiseResult) call;
        assertTrue(result.getSettled());
        return result;
    }

    @Test
    public void languageDisplayNamesDeviceFactsAndClipboard() {
        ModuleDefinitionData core = start();
        assertNull(core.call("readAppLanguage", List.of()));
        assertEquals(true, core.call("writeAppLanguage", List.of("fr-CA")));
        assertEquals("fr-CA", core.call("readAppLanguage", List.of()));
        assertEquals("German", core.call("displayName", List.of("de", "language", "en")));
        assertEquals("Germany", core.call("displayName", List.of("de", "region", "en")));

        Context context = RuntimeEnvironment.getApplication();
        assertEquals(true, core.call("isPackageInstalled", List.of(context.getPackageName())));
        assertEquals(false, core.call("isPackageInstalled", List.of("no.such.package")));
        Map<?, ?> flags = (Map<?, ?>) settle(core.call("deviceFlags", List.of())).getValue();
        assertEquals(false, flags.get("adbEnabled"));

        assertEquals(true, core.call("copySensitiveText", List.of("one-time code")));
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        assertEquals("one-time code", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertTrue(clipboard.getPrimaryClip().getDescription().getExtras()
                .getBoolean(ClipDescription.EXTRA_IS_SENSITIVE));
    }

    @Test
    public void storeUpdateReviewAndSignIn() {
        ModuleDefinitionData core = start();
        assertEquals(Map.of("installedFromPlay", false), settle(core.call("checkStoreUpdate", List.of())).getValue());

        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setInstallSourceInfo(
                context.getPackageName(), "com.android.vending", "com.android.vending");
        Map<?, ?> update = (Map<?, ?>) settle(core.call("checkStoreUpdate", List.of())).getValue();
        assertEquals(true, update.get("installedFromPlay"));
        // UpdateAvailability.UPDATE_NOT_AVAILABLE
        assertEquals(1, update.get("updateAvailability"));

        assertEquals(true, settle(core.call("requestInAppReview", List.of())).getValue());
        PromiseResult token = settle(core.call("googleIdToken", List.of("client-id", "nonce")));
        assertEquals("ERR_GOOGLE_ID_TOKEN", token.getCode());
    }

    @Test
    public void memoryTrimEventOnlyWhileObserved() {
        ModuleDefinitionData core = start();
        Application app = RuntimeEnvironment.getApplication();
        List<Object> events = new ArrayList<>();
        Function1<Map<String, ?>, Unit> listener = body -> {
            events.add(body.get("level"));
            return Unit.INSTANCE;
        };
        core.addListener("onMemoryTrim", listener);
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertEquals(List.of(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND), events);

        core.removeListener("onMemoryTrim", listener);
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        assertEquals(1, events.size());
    }

    @Test
    public void pausesHostOnlyWhenActivityIsNotResumed() {
        ModuleDefinitionData core = start();
        assertEquals(false, settle(core.call("pauseHostIfActivityNotResumed", List.of())).getValue());
        // A finishing activity while the host still reports RESUMED: the host is paused for it.
        controller.pause().get().finish();
        assertEquals(true, settle(core.call("pauseHostIfActivityNotResumed", List.of())).getValue());
        assertEquals(LifecycleState.BEFORE_RESUME, ReactHostHolder.reactHost.o.c);
    }

    @Test
    public void routeKeptAcrossRecreateAndTakenOnce() {
        ModuleDefinitionData core = start();
        core.call("reportScreen", List.of("downloads/queue"));
        controller.recreate();
        core = module("WambeshNativeCore");
        assertEquals("downloads/queue", core.call("takeRestoredScreen", List.of()));
        assertNull(core.call("takeRestoredScreen", List.of()));
    }

    @Test
    public void webViewWatchFinishesActivityCreatedAfterAdMark() {
        start();
        ModuleDefinitionData watch = module("DownloaderWebViewWatch");
        assertEquals(true, settle(watch.call("markAdShowing", List.of())).getValue());
        Activity blank = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(1, settle(watch.call("rescueBlankAd", List.of())).getValue());
        assertTrue(blank.isFinishing());
    }
}
