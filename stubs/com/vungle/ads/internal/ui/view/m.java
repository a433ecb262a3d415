// Stands in for an internal Vungle SDK view class (ad network code, not rebuilt): the click handler does nothing here.
package com.vungle.ads.internal.ui.view;

public class m {
    public static void a(m target, android.view.View view) {
    }
}
