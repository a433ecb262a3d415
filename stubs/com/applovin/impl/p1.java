// Stands in for an internal AppLovin SDK view class (ad network code, not rebuilt): the click handler does nothing here.
package com.applovin.impl;

public class p1 {
    public static void a(p1 target, android.view.View view) {
    }
}
