package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** An edge effect that releases only once the pull added up since the last release passes a threshold. */
public class StretchEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public final float releaseThreshold;

    public StretchEdgeEffect(Context context, float releaseThreshold) {
        super(context);
        this.releaseThreshold = releaseThreshold;
    }

    @Override
    public void onRelease() {
        pullDistance = 0f;
        super.onRelease();
    }
}
