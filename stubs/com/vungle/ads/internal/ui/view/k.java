// Stands in for an internal Vungle SDK view class (ad network code, not rebuilt): the click handler does nothing here.
package com.vungle.ads.internal.ui.view;

public class k {
    public static void a(com.vungle.ads.internal.n1 target, android.view.View view) {
    }
}
