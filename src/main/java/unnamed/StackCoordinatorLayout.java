/*
 * Keeps its stack screen fragment and two boolean flags about finalizing the transition. Both
 * flags start false and change only through their setters. The code here only stores them, and
 * callers read and set them through the suffixed accessors.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.swmansion.rnscreens.ScreenStackFragment;

/** The layout of a stack screen, with the flags that hold back the end of its transition. */
public final class StackCoordinatorLayout extends FrameLayout {
    /**
     * Fixed at construction and returned unchanged by its getter.
     */
    private final ScreenStackFragment fragment;
    private boolean blockFrameworkTransitionFinalization;
    /**
     * Kept separate from the blocking flag, so a caller can record that finalization is still owed
     * while it is blocked.
     */
    private boolean needsTransitionFinalization;

    public StackCoordinatorLayout(Context context, ScreenStackFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    public ScreenStackFragment getFragment$react_native_screens_release() {
        return fragment;
    }

    public boolean getBlockFrameworkTransitionFinalization$react_native_screens_release() {
        return blockFrameworkTransitionFinalization;
    }

    public void setBlockFrameworkTransitionFinalization$react_native_screens_release(boolean block) {
        blockFrameworkTransitionFinalization = block;
    }

    public boolean getNeedsTransitionFinalization$react_native_screens_release() {
        return needsTransitionFinalization;
    }

    public void setNeedsTransitionFinalization$react_native_screens_release(boolean needs) {
        needsTransitionFinalization = needs;
    }
}
