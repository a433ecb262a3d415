// Stands in for Vungle's NativeAd (ad network code, not rebuilt): the click handler does nothing here.
package com.vungle.ads;

public class NativeAd {
    public static void a(NativeAd ad, android.view.View view) {
    }
}
