/*
 * Unit tests for small dispatch classes. Some commands call one of two target methods, and several
 * adapters branch on an integer kind. Also covered: an ad listener, a binder stub, and
 * TaskCallable with kinds 0 to 3. Other tests cover a host destroy that waits for a pending
 * reload, a mediation task and a native-ad media view. Many tests record effects in the shared
 * calls list, written by lambdas or by recorder's dynamic proxies, and compare it in order.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.impl.WorkDatabase;

import com.facebook.react.runtime.ReactHostImpl;
import com.google.android.gms.ads.nativead.NativeAd;
import com.swmansion.rnscreens.ScreenStackFragment;

import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsNativeModule;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommandsListenersTest {
    /**
     * JUnit creates a new test instance for each test method, so calls starts empty in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // The proxy logs the method name with Arrays.toString(args) and returns null, so it fits
        // only void or reference-returning methods; a primitive return would throw
        // NullPointerException.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + Arrays.toString(args));
            return null;
        });
    }

    @Test
    public void commandsPickTheirTargetCallByKind() {
        CommandTarget target = recorder(CommandTarget.class);
        // The last argument picks the call: for ReadableMapOperation 0 gives updateProps and 2
        // gives replaceProps; for ScalarOpAction 0 gives applyPrimary and -1 gives applySecondary.
        for (CommandBase command : new CommandBase[] {new ReadableMapOperation(3, null, 0), new ReadableMapOperation(3, null, 2),
                new ScalarOpAction(1.5, 20, 0), new ScalarOpAction(1.5, 20, -1)}) {
            command.apply(target);
        }
        assertEquals(List.of("updateProps[3, null]", "replaceProps[3, null]", "applyPrimary[1.5, 20]", "applySecondary[1.5, 20]"), calls);
    }

    @Test
    public void clicksReachTheirTargets() {
        View view = new View(app);
        view.setId(42);
        ClickableItem item = new ClickableItem(() -> calls.add("feedback"));
        item.onClickListener = clicked -> calls.add("item");
        // Kind 0 runs the item's listener and then its feedback, kind 2 runs the held callback,
        // and kind 5 passes the view id 42 to the JS click.
        new ClickListenerAdapter(item, 0).onClick(view);
        new ClickListenerAdapter(new ClickCallbackHolder(() -> calls.add("callback")), 2).onClick(view);
        new ClickListenerAdapter((ClickableReactView) viewId -> calls.add("js click " + viewId), 5).onClick(view);
        assertEquals(List.of("item", "feedback", "callback", "js click 42"), calls);

        ScreenStackFragment sheet = new ScreenStackFragment();
        // Kind 1 dismisses the sheet only when the second SheetScreen argument is true.
        new ClickListenerAdapter(new SheetScreen(sheet, false), 1).onClick(view);
        assertFalse(sheet.dismissed);
        new ClickListenerAdapter(new SheetScreen(sheet, true), 1).onClick(view);
        assertTrue(sheet.dismissed);
        // Kind 6 hides the controlled view by setting it to GONE.
        new ClickListenerAdapter(new OverlayController(view), 6).onClick(view);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void stackTransitionEndFinalizesAndAppliesThePendingUpdate() {
        ScreenStackFragment fragment = new ScreenStackFragment();
        StackCoordinatorLayout screen = new StackCoordinatorLayout(app, fragment);
        ScreenContainerLayout container = new ScreenContainerLayout(app);
        fragment.H = new View(app);
        container.addView(fragment.H);
        AnimationEndListener listener = new AnimationEndListener(screen, 0);
        Animation animation = new Animation() {
        };
        try {
            // Ending the animation at this point throws Kotlin's
            // UninitializedPropertyAccessException; the steps below supply the missing state.
            listener.onAnimationEnd(animation);
            throw new AssertionError();
        } catch (kotlin.UninitializedPropertyAccessException expected) {
        }
        fragment.n0 = screen;
        // With finalization blocked and an update pending, the end must clear the flag, leave the
        // transition, sync the container and run the update once.
        screen.setBlockFrameworkTransitionFinalization$react_native_screens_release(true);
        fragment.updateState.pending = true;
        fragment.updateState.update = () -> calls.add("update");
        // Start is called before end, in the same order the framework uses.
        listener.onAnimationStart(animation);
        listener.onAnimationEnd(animation);
        assertFalse(fragment.inTransition);
        assertTrue(container.synced);
        assertFalse(screen.getBlockFrameworkTransitionFinalization$react_native_screens_release());
        assertEquals(List.of("update"), calls);
    }

    @Test
    public void refreshCircleAnimationsStartTheSpinnerOrHideIt() {
        ReactRefreshLayout layout = new ReactRefreshLayout(app);
        layout.setId(9);
        layout.refreshing = true;
        layout.notifyListener = true;
        layout.refreshListener = new RefreshListenerAdapter((viewId, event) -> calls.add(event + " " + viewId), layout);
        // Kind 1 while refreshing, with notifyListener set, sends "topRefresh" with the layout id
        // 9 and shows the progress drawable at full alpha, 255.
        new AnimationEndListener(layout, 1).onAnimationEnd(null);
        assertEquals(List.of("topRefresh 9"), calls);
        assertEquals(255, layout.progressDrawable.getAlpha());

        layout.refreshing = false;
        // When not refreshing, the same kind hides the circle view instead.
        new AnimationEndListener(layout, 1).onAnimationEnd(null);
        assertEquals(View.GONE, layout.circleView.getVisibility());

        layout.circleView.animationListener = new AnimationEndListener(layout, 1);
        // Kind 2 clears the circle view's listener and starts hideAnimation on it.
        new AnimationEndListener(layout, 2).onAnimationEnd(null);
        assertNull(layout.circleView.animationListener);
        assertSame(layout.hideAnimation, layout.circleView.getAnimation());
    }

    @Test
    public void adListenerForwardsAndBinderStubFindsItsInterface() {
        AdListenerAdapter adapter = new AdListenerAdapter(recorder(AdLoadCallback.class));
        adapter.onAdFailedToLoad(null);
        adapter.onAdLoaded(new LoadedAd() {
        });
        // The failure is forwarded with its null argument, recorded as the first call.
        assertEquals("onAdFailedToLoad[null]", calls.get(0));
        // asInterface returns null when given null.
        assertNull(UpdateUrlsCallbackStub.asInterface(null));
        Binder local = new Binder();
        IUpdateUrlsCallback callback = () -> local;
        // A binder holding a local interface under that descriptor is returned as is; a plain
        // binder is wrapped so that asBinder gives back the same binder.
        local.attachInterface(callback, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        assertSame(callback, UpdateUrlsCallbackStub.asInterface(local));
        Binder remote = new Binder();
        assertSame(remote, UpdateUrlsCallbackStub.asInterface(remote).asBinder());
    }

    @Test
    public void taskCallableReadsStagedOrDiskImagesRunsCallablesAndReadsWork() throws Exception {
        DiskCache cache = new DiskCache(Files.createTempDirectory("cache").toFile());
        CacheKey key = new CacheKey("a/b");
        AtomicBoolean cancelled = new AtomicBoolean();
        // Kind 0 looks up the key: with nothing staged and no file on disk it returns null.
        assertNull(new TaskCallable(0, cancelled, cache, key).call());
        Files.write(cache.fileFor(key).toPath(), new byte[] {1, 2});
        // Once the file exists, the image returned holds the file's bytes in its pooled buffer.
        EncodedImage fromDisk = (EncodedImage) new TaskCallable(0, cancelled, cache, key).call();
        PooledBuffer buffer = fromDisk.bufferRef.value;
        assertArrayEquals(new byte[] {1, 2}, buffer.bytes);
        cache.stagingArea.put(key, fromDisk);
        fromDisk.close();
        // With the image staged, kind 0 returns one sharing the same buffer, even after the staged
        // reference was closed.
        EncodedImage staged = (EncodedImage) new TaskCallable(0, cancelled, cache, key).call();
        assertSame(buffer, staged.bufferRef.value);
        // With the flag set, the call throws CancellationException instead of returning.
        cancelled.set(true);
        try {
            new TaskCallable(0, cancelled, cache, key).call();
            throw new AssertionError();
        } catch (CancellationException expected) {
        }

        CompletableResult result = new CompletableResult();
        ExecutorHolder holder = new ExecutorHolder(Executors.newSingleThreadExecutor());
        ((Future) new TaskCallable(1, holder, (Callable) () -> "done", result).call()).get();
        assertEquals("done", result.get());
        // Shutting the executor down stops its worker thread from outliving the test.
        holder.executor.shutdown();

        WorkDatabase database = new WorkDatabase();
        database.workTagDao().insert("sync", "id");
        database.workSpecDao().insert("id", "spec");
        ArrayList tags = new ArrayList();
        // Kind 2 returns the spec stored for "id" and fills the given list with its tags.
        assertEquals("spec", new TaskCallable(2, new WorkRepository(database), tags, "id").call());
        assertEquals(List.of("sync"), tags);
    }

    @Test
    public void hostDestroyWaitsForAReloadUnderWay() throws Exception {
        ReactHostImpl host = new ReactHostImpl(app, null, null);
        host.r.add(() -> calls.add("destroyed"));
        PendingTask reload = new PendingTask();
        host.v = reload;
        // With a reload pending, destroy returns a task that is not yet complete, and the destroy
        // listener has not run.
        PendingTask result = (PendingTask) new TaskCallable(3, host, "bye", null).call();
        assertTrue(calls.isEmpty());
        assertFalse(result.isCompleted());
        // Giving the reload a result lets the destroy go ahead: the listener runs and the returned
        // task completes.
        reload.setResult(null);
        ((ExecutorService) host.d).submit(() -> { }).get();
        assertEquals(List.of("destroyed"), calls);
        assertTrue(result.isCompleted());
    }

    @Test
    public void mediationRequestHandsOnItsFailureAndAlwaysCountsDown() {
        AppCompatActivity activity = new AppCompatActivity();
        List<Object> seen = new ArrayList<>();
        RuntimeException boom = new RuntimeException("boom");
        // A passing and a throwing requester are both run: the latch reaches zero either way, and
        // failure holds the thrown exception or stays null.
        for (boolean fails : new boolean[] {false, true}) {
            ActivityRequester requester = (key, from, listener, errorListener) -> {
                seen.add(from);
                if (fails) throw boom;
            };
            ValueRef failure = new ValueRef();
            CountDownLatch latch = new CountDownLatch(1);
            new MediationTask(requester, "key", activity, new RequestListener() { }, new RequestErrorListener() { }, failure, latch, 0).run();
            assertEquals(0, latch.getCount());
            assertSame(fails ? boom : null, failure.value);
        }
        assertEquals(List.of(activity, activity), seen);
    }

    @Test
    public void mediaViewCapsAnOversizedMainImage() {
        ViewReactContext context = new ViewReactContext(app);
        ReactNativeGoogleMobileAdsNativeModule module = new ReactNativeGoogleMobileAdsNativeModule();
        // The view finds the ad through this module, so the module must be registered on the
        // context before the response id is set.
        context.registerNativeModule(ReactNativeGoogleMobileAdsNativeModule.class, module);
        // 2100 pixels is over the 2048 cap, so the view scales the image down and stores the
        // capped drawable back through setMainImage.
        Bitmap big = Bitmap.createBitmap(2100, 2100, Bitmap.Config.ARGB_8888);
        WrappedObject[] image = {new ObjectHolder(new BitmapDrawable(app.getResources(), big))};
        MediaContentDelegate delegate = new MediaContentDelegate() {
            public WrappedObject getMainImage() { return image[0]; }
            public void setMainImage(WrappedObject wrapped) { image[0] = wrapped; }
        };
        module.putNativeAd("ad", new NativeAd(new NativeMediaContent(delegate, false)));
        NativeMediaView view = new NativeMediaView(context);
        // "contain" becomes ImageView.ScaleType.CENTER_INSIDE, checked last.
        view.setResizeMode("contain");
        view.setResponseId("ad");
        Bitmap capped = ((BitmapDrawable) view.imageView.getDrawable()).getBitmap();
        assertEquals(2048, capped.getWidth());
        assertSame(ObjectHolder.unwrap(image[0]), view.imageView.getDrawable());
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, view.imageView.getScaleType());
    }
}
