// Stands in for AppLovin MAX's MaxNativeAdView (ad network code, not rebuilt): the click handler does nothing here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, android.view.View view) {
    }
}
