// Stands in for react-native-screens' ScreenStackFragment: its view, coordinator layout, transition
// state and dismissal, under the shortened names the app's code calls.
package com.swmansion.rnscreens;

import android.view.View;

import unnamed.FragmentWrapper;
import unnamed.StackCoordinatorLayout;
import unnamed.StackUpdateState;

public class ScreenStackFragment implements FragmentWrapper {
    // The fragment's view.
    public View H;
    // The coordinator layout that holds the screen.
    public StackCoordinatorLayout n0;
    public final StackUpdateState updateState = new StackUpdateState();
    public boolean inTransition;
    public boolean dismissed;

    /** Dismisses the screen. */
    public void d0() {
        dismissed = true;
    }

    /** Told when the view's animation starts (false) or ends (true). */
    public void X(boolean animationEnd) {
        inTransition = !animationEnd;
    }

    /** The stack's pending update. */
    public StackUpdateState Y() {
        return updateState;
    }
}
