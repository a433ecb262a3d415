/*
 * Holds one circle view that shows an animated progress drawable. Reset stops the spinner and
 * hides the circle. It also puts the circle's scale back to 1, since a kind 1 RefreshAnimation
 * leaves it at 0. Last, it records the circle's current top as the target offset.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/** A pull-to-refresh layout: a spinner in a circle that shows while refreshing. */
public class RefreshLayout extends FrameLayout {
    public final CircleView circleView;
    public final AnimationDrawable progressDrawable = new AnimationDrawable();
    public boolean refreshing;
    public boolean notifyListener;
    public RefreshListener refreshListener;
    public int currentTargetOffsetTop;
    public Animation hideAnimation;

    public RefreshLayout(Context context) {
        super(context);
        circleView = new CircleView(context);
        circleView.setImageDrawable(progressDrawable);
        addView(circleView);
    }

    /** Hides the spinner once refreshing has ended. */
    public void reset() {
        circleView.clearAnimation();
        progressDrawable.stop();
        circleView.setVisibility(View.GONE);
        circleView.setScaleX(1f);
        circleView.setScaleY(1f);
        currentTargetOffsetTop = circleView.getTop();
    }
}
