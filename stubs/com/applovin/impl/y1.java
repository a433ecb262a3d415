// Stands in for an internal AppLovin SDK component (ad network code, not rebuilt): the click handler does nothing here.
package com.applovin.impl;

public class y1 {
    public static void b(y1 target, android.view.View view) {
    }
}
