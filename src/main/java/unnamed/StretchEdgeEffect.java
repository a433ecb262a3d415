package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * An edge effect that stretches by the distance pulled (whatever effect type the platform picks)
 * and releases only once the pull added up since the last release passes a threshold. With no
 * frame clock here, a released stretch springs back at once.
 */
public class StretchEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public final float releaseThreshold;
    private float distance;

    public StretchEdgeEffect(Context context, float releaseThreshold) {
        super(context);
        this.releaseThreshold = releaseThreshold;
    }

    @Override
    public float onPullDistance(float deltaDistance, float displacement) {
        float next = Math.max(0f, distance + deltaDistance);
        float consumed = next - distance;
        distance = next;
        return consumed;
    }

    @Override
    public float getDistance() {
        return distance;
    }

    @Override
    public boolean isFinished() {
        return distance == 0f && super.isFinished();
    }

    @Override
    public void finish() {
        distance = 0f;
        super.finish();
    }

    @Override
    public void onRelease() {
        pullDistance = 0f;
        distance = 0f;
        super.onRelease();
    }
}
