package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;

/** The circle that shows the refresh spinner; tells its listener when its animation ends. */
public final class CircleView extends ImageView {
    public Animation.AnimationListener animationListener;

    public CircleView(Context context) {
        super(context);
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }
}
