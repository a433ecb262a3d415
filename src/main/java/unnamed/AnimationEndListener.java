/*
 * Receives Android animation callbacks and picks its behaviour from kind. Kind 0 tracks a
 * screen-stack fragment's transition around the animation: it calls X(false) when the animation
 * starts, and when it ends it calls X(true), finalizes the view transition and flushes any pending
 * stack update. Kind 1 finishes a swipe-to-refresh show animation, either by starting the spinner
 * or by resetting the layout. Every other kind chains a 150 ms hide animation on the refresh
 * circle. Each branch casts container to the layout type it expects, so a kind paired with the
 * wrong container throws ClassCastException on its first callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;

import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager;
import com.swmansion.rnscreens.ScreenStackFragment;

public final class AnimationEndListener implements Animation.AnimationListener {
    /**
     * Branch selector: 0 and 1 have their own cases in onAnimationEnd, and every other value,
     * negatives included, takes the default path.
     */
    public final int kind;
    public final ViewGroup container;

    public AnimationEndListener(ViewGroup container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    private void handleStart(Animation animation) {
    }

    private void handleEnd(Animation animation) {
    }

    private void handleRepeat(Animation animation) {
    }

    private void handleReset(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0: {
                // getClass() on the argument throws NullPointerException for a null animation, so
                // it works as a non-null check.
                animation.getClass();
                StackCoordinatorLayout screenView = (StackCoordinatorLayout) container;
                // If the framework's own finalization was being held back, the block is lifted and
                // the finalization is marked as owed, so the later needs-finalization check can
                // act on it.
                if (screenView.getBlockFrameworkTransitionFinalization$react_native_screens_release()) {
                    screenView.setBlockFrameworkTransitionFinalization$react_native_screens_release(false);
                    screenView.setNeedsTransitionFinalization$react_native_screens_release(true);
                }
                ScreenStackFragment fragment = screenView.getFragment$react_native_screens_release();
                fragment.X(true);
                View view = fragment.H;
                ViewParent parent = view != null ? view.getParent() : null;
                // Only a fragment whose view sits directly in a ScreenContainerLayout has its
                // transition ended on that parent; a view with no parent skips this block.
                if (parent instanceof ScreenContainerLayout) {
                    ScreenContainerLayout parentContainer = (ScreenContainerLayout) parent;
                    StackCoordinatorLayout rootView = fragment.n0;
                    if (rootView == null) {
                        NullChecks.throwUninitialized("coordinatorLayout");
                        // throw null makes sure control cannot fall through with a null rootView,
                        // even if the helper were to return.
                        throw null;
                    }
                    if (!parentContainer.synced) {
                        parentContainer.sync();
                    }
                    if (rootView.getNeedsTransitionFinalization$react_native_screens_release()) {
                        // A view that still blocks finalization must not be finalized. The early
                        // return also skips the pending-update flush and the flag reset below.
                        if (rootView.getBlockFrameworkTransitionFinalization$react_native_screens_release()) {
                            DiagnosticLog.report("[RNScreens] Attempt to finalize transition on view that blocks the action!");
                            return;
                        }
                        parentContainer.endViewTransition(rootView);
                    }
                }
                // A stack update deferred while the animation ran is applied now. Both flags are
                // cleared before apply is called.
                StackUpdateState updateState = fragment.Y();
                if (updateState.pending) {
                    updateState.pending = false;
                    updateState.active = false;
                    StackUpdateState.apply(updateState);
                }
                screenView.setNeedsTransitionFinalization$react_native_screens_release(false);
                return;
            }
            case 1: {
                // The variable's declared type is RefreshLayout, but the cast requires the
                // container to be the ReactRefreshLayout subclass.
                RefreshLayout swipeRefreshLayout = (ReactRefreshLayout) container;
                // While refreshing, the spinner is made fully opaque (255 on the 0–255 alpha
                // scale) and started; otherwise the layout is reset.
                if (swipeRefreshLayout.refreshing) {
                    swipeRefreshLayout.progressDrawable.setAlpha(255);
                    swipeRefreshLayout.progressDrawable.start();
                    // The listener is told only when notifyListener is set. The adapter cast means
                    // any listener other than RefreshListenerAdapter throws ClassCastException.
                    if (swipeRefreshLayout.notifyListener && swipeRefreshLayout.refreshListener != null) {
                        RefreshListener onRefreshListener = swipeRefreshLayout.refreshListener;
                        RefreshListenerAdapter adapter = (RefreshListenerAdapter) onRefreshListener;
                        SwipeRefreshLayoutManager.a((HostContext) adapter.context, (ReactRefreshLayout) adapter.layout);
                    }
                    swipeRefreshLayout.currentTargetOffsetTop = swipeRefreshLayout.circleView.getTop();
                } else swipeRefreshLayout.reset();
                return;
            }
            default: {
                RefreshLayout swipeRefreshLayout = (RefreshLayout) container;
                // A new hide animation is built on every call, stored on the layout and given 150
                // ms. The circle's listener and its current animation are cleared before the new
                // one starts.
                RefreshAnimation listener = new RefreshAnimation(swipeRefreshLayout, 1);
                swipeRefreshLayout.hideAnimation = listener;
                listener.setDuration(150);
                CircleView circleView = swipeRefreshLayout.circleView;
                circleView.animationListener = null;
                circleView.clearAnimation();
                swipeRefreshLayout.circleView.startAnimation(swipeRefreshLayout.hideAnimation);
                return;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        switch (kind) {
            case 0: {
                // Repeats need no action beyond the non-null check.
                animation.getClass();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (kind) {
            case 0: {
                // This X(false) opens the pair that onAnimationEnd closes with X(true).
                animation.getClass();
                ((StackCoordinatorLayout) container).getFragment$react_native_screens_release().X(false);
                return;
            }
            default:
                return;
        }
    }
}
