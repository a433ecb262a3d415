// Stands in for an internal AppLovin SDK view class (ad network code, not rebuilt): the click handler does nothing here.
package com.applovin.impl;

public class f1 {
    public static void f(f1 target, android.view.View view) {
    }
}
