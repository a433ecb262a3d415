// Stands in for React Native's ReactViewManager: only the click handler of a focusable view.
package com.facebook.react.views.view;

import android.view.View;

import unnamed.ClickableReactView;

public class ReactViewManager {
    /** The listener of a focusable view: sends a click event for the view to JS. */
    public static void a(ClickableReactView reactView, View view) {
        reactView.dispatchClick(view.getId());
    }
}
