/*
 * Routes a view click to one of fourteen branches picked by the kind fixed at construction,
 * casting the stored target to the type that kind expects. A kind paired with a target of the
 * wrong type fails with ClassCastException only when a click arrives, not when the adapter is
 * built. Kinds 3, 4, 5, 9 to 12 and the default hand both the target and the clicked view to a
 * static helper. The other kinds use the target alone, except kind 0, which also forwards the view
 * to a listener.
 */
package unnamed;

import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.react.views.view.ReactViewManager;
import com.swmansion.rnscreens.ScreenStackFragment;
import com.vungle.ads.NativeAd;

public final class ClickListenerAdapter implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value outside 0 to 12 lands on the default branch.
     */
    public final int kind;
    public final Object target;

    public ClickListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                ClickableItem clickableItem = (ClickableItem) target;

                View.OnClickListener onClickListener = clickableItem.onClickListener;

                // The listener is optional, but clickFeedback.perform still runs after it on every
                // click of this kind, even when no listener is set.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }

                clickableItem.clickFeedback.perform();

                break;
            case 1:
                SheetScreen sheetScreen = (SheetScreen) target;

                // Clicks are ignored unless the sheet is set to close on a touch outside it.
                if (sheetScreen.getSheetClosesOnTouchOutside()) {
                    FragmentWrapper fragment = sheetScreen.getFragment();
                    // Throws NullPointerException here, before the cast, if the sheet returns no
                    // fragment.
                    fragment.getClass();
                    ((ScreenStackFragment)fragment).d0();
                }

                break;
            case 2:
                ClickCallbackHolder callbackHolder = (ClickCallbackHolder) target;

                ((ClickAction) callbackHolder.callback).invoke();

                break;
            case 3:

                MaxNativeAd maxNativeAd = (MaxNativeAd) target;
                MaxNativeAdView.b(maxNativeAd, view);

                break;
            case 4:

                NativeAd nativeAd = (NativeAd) target;
                com.vungle.ads.NativeAd.a(nativeAd, view);

                break;
            case 5:

                ClickableReactView reactView = (ClickableReactView) target;
                ReactViewManager.a(reactView, view);

                break;
            case 6:

                OverlayController overlayController = (OverlayController) target;
                OverlayController.handleClick(overlayController);

                break;
            case 7:

                PopupController popupController = (PopupController) target;
                PopupController.handleClick(popupController);
                break;
            case 8:

                Invokable invokable = (Invokable) target;
                invokable.invoke();

                break;
            case 9:

                com.applovin.impl.f1 applovinTarget = (com.applovin.impl.f1) target;
                com.applovin.impl.f1.f(applovinTarget, view);

                break;

            case 10:

                com.vungle.ads.internal.n1 vungleTarget = (com.vungle.ads.internal.n1) target;
                com.vungle.ads.internal.ui.view.k.a(vungleTarget, view);

                break;
            case 11:

                com.vungle.ads.internal.ui.view.m vungleView = (com.vungle.ads.internal.ui.view.m) target;
                com.vungle.ads.internal.ui.view.m.a(vungleView, view);

                break;
            case 12:

                com.applovin.impl.p1 applovinView = (com.applovin.impl.p1) target;
                com.applovin.impl.p1.a(applovinView, view);

                break;
            // Any unlisted kind, negative ones included, ends up here.
            default:

                com.applovin.impl.y1 applovinComponent = (com.applovin.impl.y1) target;
                com.applovin.impl.y1.b(applovinComponent, view);
        }
    }
}
