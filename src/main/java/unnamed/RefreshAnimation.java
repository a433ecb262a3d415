package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Scales the refresh circle: kind 1 down to nothing, any other kind up to full size. */
public final class RefreshAnimation extends Animation {
    public final RefreshLayout layout;
    public final int kind;

    public RefreshAnimation(RefreshLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        float scale = kind == 1 ? 1f - interpolatedTime : interpolatedTime;
        layout.circleView.setScaleX(scale);
        layout.circleView.setScaleY(scale);
    }
}
