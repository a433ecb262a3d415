/*
 * Drives the WambeshNativeCore and DownloaderWebViewWatch modules through their definition data,
 * calling each function by name with an argument list. start() installs a keystore provider and
 * builds MainActivity. It then looks the module up in the app context held by ModuleRegistry's
 * lazy instance. freshHost clears the static host and listener holders, so no case sees another
 * case's host. settle idles the main looper and requires the returned PromiseResult to have
 * settled. deviceEvidence is instead polled with short sleeps for up to about five seconds.
 */
package expo.modules.wambeshnativecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Looper;

import androidkeystore.AndroidKeyStoreProvider;

import com.facebook.react.common.LifecycleState;
import com.lannozo.moviesdownloader.MainActivity;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.PromiseResult;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.bouncycastle.asn1.ASN1OctetString;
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
        // The provider is installed before the activity is built, so it is already present while
        // the app starts.
        AndroidKeyStoreProvider.install();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return module("WambeshNativeCore");
    }

    private static ModuleDefinitionData module(String name) {
        // getValue on the Lazy creates the registry on first access and returns the same instance
        // afterwards.
        AppContext appContext = ((ModuleRegistry) ModuleRegistry.lazyInstance.getValue()).appContext;
        return appContext.getModules().get(name).getDefinitionData();
    }

    private static PromiseResult settle(Object call) {
        // idle runs only tasks due at the current time, so a promise that waits on a delayed task
        // would fail the settled check.
        shadowOf(Looper.getMainLooper()).idle();
        PromiseResult result = (PromiseResult) call;
        assertTrue(result.getSettled());
        return result;
    }

    @Test
    public void languageDisplayNamesDeviceFactsAndClipboard() {
        ModuleDefinitionData core = start();
        // Before any write the stored app language reads as null; no device locale is put in its
        // place.
        assertNull(core.call("readAppLanguage", List.of()));
        assertEquals(true, core.call("writeAppLanguage", List.of("fr-CA")));
        assertEquals("fr-CA", core.call("readAppLanguage", List.of()));
        // displayName takes a code, a kind ("language" or "region") and a display locale, so "de"
        // names German as a language and Germany as a region.
        assertEquals("German", core.call("displayName", List.of("de", "language", "en")));
        assertEquals("Germany", core.call("displayName", List.of("de", "region", "en")));

        Context context = RuntimeEnvironment.getApplication();
        assertEquals(true, core.call("isPackageInstalled", List.of(context.getPackageName())));
        assertEquals(false, core.call("isPackageInstalled", List.of("no.such.package")));
        // deviceFlags returns a promise; under Robolectric the flags report adb as disabled.
        Map<?, ?> flags = (Map<?, ?>) settle(core.call("deviceFlags", List.of())).getValue();
        assertEquals(false, flags.get("adbEnabled"));

        assertEquals(true, core.call("copySensitiveText", List.of("one-time code")));
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        assertEquals("one-time code", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertTrue(clipboard.getPrimaryClip().getDescription().getExtras()
                .getBoolean(ClipDescription.EXTRA_IS_SENSITIVE));
    }

    @Test
    public void storeUpdateReviewAndSignIn() throws Exception {
        ModuleDefinitionData core = start();
        // The whole result equals a one-key map, so an app not installed from Play returns no
        // update fields at all.
        assertEquals(Map.of("installedFromPlay", false), settle(core.call("checkStoreUpdate", List.of())).getValue());

        Context context = RuntimeEnvironment.getApplication();
        // Both the initiating and the installing package are set to the Play Store package, which
        // makes installedFromPlay true.
        shadowOf(context.getPackageManager()).setInstallSourceInfo(
                context.getPackageName(), "com.android.vending", "com.android.vending");
        Map<?, ?> update = (Map<?, ?>) settle(core.call("checkStoreUpdate", List.of())).getValue();
        assertEquals(true, update.get("installedFromPlay"));
        // UpdateAvailability.UPDATE_NOT_AVAILABLE
        assertEquals(1, update.get("updateAvailability"));

        // A test offers an update: it is seen, downloaded while observed, then installed.
        AppContext appContext = ((ModuleRegistry) ModuleRegistry.lazyInstance.getValue()).appContext;
        ((WambeshNativeCoreModule) appContext.getModules().get("WambeshNativeCore")).storeUpdateManager()
                .offerUpdate(120, 4, 9);
        // After the offer, with priority 4 and 9 days of staleness as AppUpdateStatusMapTest reads
        // them, the check reports an update and allows immediate install.
        update = (Map<?, ?>) settle(core.call("checkStoreUpdate", List.of())).getValue();
        // UpdateAvailability.UPDATE_AVAILABLE
        assertEquals(2, update.get("updateAvailability"));
        assertEquals(true, update.get("immediateAllowed"));
        // Completing before any flexible download has finished is rejected with ERR_STORE_UPDATE.
        assertEquals("ERR_STORE_UPDATE", settle(core.call("completeStoreUpdate", List.of())).getCode());
        List<Object> states = new ArrayList<>();
        // The listener is added before the update starts, so it sees every install status in
        // order.
        core.addListener("onStoreInstallState", body -> {
            states.add(body.get("installStatus"));
            return Unit.INSTANCE;
        });
        assertEquals("started", settle(core.call("startStoreUpdate", List.of("flexible"))).getValue());
        // All three states are sent before startStoreUpdate resolves, since everything runs within
        // settle's single idle.
        assertEquals(List.of("pending", "downloading", "downloaded"), states);
        assertEquals(true, settle(core.call("completeStoreUpdate", List.of())).getValue());
        // Completing adds two more states, and the fifth one is "installed".
        assertEquals("installed", states.get(4));

        assertEquals(true, settle(core.call("requestInAppReview", List.of())).getValue());
        PromiseResult token = settle(core.call("googleIdToken", List.of("client-id", "nonce")));
        // Without a Google account on the device the call is rejected with ERR_GOOGLE_ID_TOKEN.
        assertEquals("ERR_GOOGLE_ID_TOKEN", token.getCode());
        shadowOf(AccountManager.get(context)).addAccount(new Account("reader@example.com", "com.google"));
        // Once an account exists, the token text carries the account name, client id and nonce
        // that were passed in.
        String idToken = (String) settle(core.call("googleIdToken", List.of("client-1", "n-42"))).getValue();
        assertTrue(idToken.contains("reader@example.com") && idToken.contains("client-1") && idToken.contains("n-42"));
        // The attestation text carries both arguments and the app's package name.
        String attestation = (String) settle(core.call("clientAttestation", List.of("n-1", "12345"))).getValue();
        assertTrue(attestation.contains("n-1") && attestation.contains("12345")
                && attestation.contains("com.lannozo.moviesdownloader"));

        PromiseResult evidence = (PromiseResult) core.call("deviceEvidence", List.of("abc"));
        // 500 tries of 10 ms each give roughly five seconds before the value is read regardless of
        // whether it settled.
        for (int i = 0; i < 500 && !evidence.getSettled(); i++) {
            Thread.sleep(10);
        }
        List<?> chain = (List<?>) evidence.getValue();
        CertificateFactory x509 = CertificateFactory.getInstance("X.509");
        X509Certificate[] certs = new X509Certificate[2];
        // The first two entries are base64 DER certificates, the leaf first; verify checks that
        // the second one's key signed the leaf.
        for (int i = 0; i < 2; i++) {
            byte[] der = Base64.getDecoder().decode((String) chain.get(i));
            certs[i] = (X509Certificate) x509.generateCertificate(new ByteArrayInputStream(der));
        }
        certs[0].verify(certs[1].getPublicKey());
        // getExtensionValue returns an OCTET STRING wrapping the extension; its content is itself
        // an OCTET STRING whose bytes are the challenge "abc".
        ASN1OctetString extension = ASN1OctetString.getInstance(certs[0].getExtensionValue("1.3.6.1.4.1.11129.2.1.17"));
        assertEquals("abc", new String(ASN1OctetString.getInstance(extension.getOctets()).getOctets()));
        // The same chain can be fetched again by alias; an unknown alias resolves to null rather
        // than rejecting.
        assertEquals(chain, settle(core.call("attestationChain", List.of("device-evidence"))).getValue());
        assertNull(settle(core.call("attestationChain", List.of("nothing-here"))).getValue());
    }

    @Test
    public void memoryTrimEventOnlyWhileObserved() {
        ModuleDefinitionData core = start();
        Application app = RuntimeEnvironment.getApplication();
        List<Object> events = new ArrayList<>();
        // The listener is kept in a variable because removeListener must be given the same
        // instance.
        Function1<Map<String, ?>, Unit> listener = body -> {
            events.add(body.get("level"));
            return Unit.INSTANCE;
        };
        core.addListener("onMemoryTrim", listener);
        // The event is recorded without idling the looper, so the level arrives synchronously from
        // onTrimMemory.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertEquals(List.of(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND), events);

        core.removeListener("onMemoryTrim", listener);
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        // After removal a second trim produces no event, so events are sent only while someone
        // listens.
        assertEquals(1, events.size());
    }

    @Test
    public void pausesHostOnlyWhenActivityIsNotResumed() {
        ModuleDefinitionData core = start();
        // While the activity is resumed nothing is paused and the call resolves false.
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
        // The module is fetched again after recreate, so the reported route must outlive the first
        // activity instance.
        controller.recreate();
        core = module("WambeshNativeCore");
        assertEquals("downloads/queue", core.call("takeRestoredScreen", List.of()));
        // The second take returns null: a restored route is handed out only once.
        assertNull(core.call("takeRestoredScreen", List.of()));
    }

    @Test
    public void webViewWatchFinishesActivityCreatedAfterAdMark() {
        start();
        ModuleDefinitionData watch = module("DownloaderWebViewWatch");
        // The mark must come first; the blank Activity built afterwards is what the rescue then
        // finishes.
        assertEquals(true, settle(watch.call("markAdShowing", List.of())).getValue());
        Activity blank = Robolectric.buildActivity(Activity.class).setup().get();
        // rescueBlankAd resolves with a count, 1 here, and the blank activity is left finishing.
        assertEquals(1, settle(watch.call("rescueBlankAd", List.of())).getValue());
        assertTrue(blank.isFinishing());
    }
}
