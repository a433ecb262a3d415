package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Binder;
import android.view.View;
import android.view.animation.Animation;

import com.swmansion.rnscreens.ScreenStackFragment;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommandsListenersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + Arrays.toString(args));
            return null;
        });
    }

    @Test
    public void commandsPickTheirTargetCallByKind() {
        CommandTarget target = recorder(CommandTarget.class);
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
        new ClickListenerAdapter(item, 0).onClick(view);
        new ClickListenerAdapter(new ClickCallbackHolder(() -> calls.add("callback")), 2).onClick(view);
        new ClickListenerAdapter((ClickableReactView) viewId -> calls.add("js click " + viewId), 5).onClick(view);
        assertEquals(List.of("item", "feedback", "callback", "js click 42"), calls);

        ScreenStackFragment sheet = new ScreenStackFragment();
        new ClickListenerAdapter(new SheetScreen(sheet, false), 1).onClick(view);
        assertFalse(sheet.dismissed);
        new ClickListenerAdapter(new SheetScreen(sheet, true), 1).onClick(view);
        assertTrue(sheet.dismissed);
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
            listener.onAnimationEnd(animation);
            throw new AssertionError();
        } catch (kotlin.UninitializedPropertyAccessException expected) {
        }
        fragment.n0 = screen;
        screen.setBlockFrameworkTransitionFinalization$react_native_screens_release(true);
        fragment.updateState.pending = true;
        fragment.updateState.update = () -> calls.add("update");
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
        new AnimationEndListener(layout, 1).onAnimationEnd(null);
        assertEquals(List.of("topRefresh 9"), calls);
        assertEquals(255, layout.progressDrawable.getAlpha());

        layout.refreshing = false;
        new AnimationEndListener(layout, 1).onAnimationEnd(null);
        assertEquals(View.GONE, layout.circleView.getVisibility());

        layout.circleView.animationListener = new AnimationEndListener(layout, 1);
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
        assertEquals("onAdFailedToLoad[null]", calls.get(0));
        assertNull(UpdateUrlsCallbackStub.asInterface(null));
        Binder local = new Binder();
        IUpdateUrlsCallback callback = () -> local;
        local.attachInterface(callback, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        assertSame(callback, UpdateUrlsCallbackStub.asInterface(local));
        Binder remote = new Binder();
        assertSame(remote, UpdateUrlsCallbackStub.asInterface(remote).asBinder());
    }
}
