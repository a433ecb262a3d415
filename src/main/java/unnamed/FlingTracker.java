package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * Pulls and releases a container's edge effects. containerSize packs the container size as
 * width float bits high and height low; the pulls return the part of the delta the edge took.
 */
public final class FlingTracker {
    public final Context context;
    public final float density;
    public final long glowColor;
    public final Object insets;
    public final EdgeEffectSet edges;
    public long containerSize;
    public boolean edgesInitialized;
    public boolean settled;

    public FlingTracker(Context context, float density, long glowColor, Object insets) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.insets = insets;
        this.edges = new EdgeEffectSet(context);
    }

    public void setContainerSize(float width, float height) {
        containerSize = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
        edges.width = (int) width;
        edges.height = (int) height;
    }

    private float width() {
        return Float.intBitsToFloat((int) (containerSize >> 32));
    }

    private float height() {
        return Float.intBitsToFloat((int) (containerSize & 0xffffffffL));
    }

    public float pullTop(long delta) {
        return edges.topEffect().onPullDistance(PackedVector.y(delta) / height(), 0.5f) * height();
    }

    public float pullBottom(long delta) {
        return -edges.bottomEffect().onPullDistance(-PackedVector.y(delta) / height(), 0.5f) * height();
    }

    public float pullLeft(long delta) {
        return edges.leftEffect().onPullDistance(PackedVector.x(delta) / width(), 0.5f) * width();
    }

    public float pullRight(long delta) {
        return -edges.rightEffect().onPullDistance(-PackedVector.x(delta) / width(), 0.5f) * width();
    }

    /** Stops the running fling so the next frame redraws the edges as they are now. */
    public void settle() {
        settled = true;
    }

    /** Lets every edge effect spring back. */
    public void release() {
        for (EdgeEffect effect : new EdgeEffect[]{edges.top, edges.bottom, edges.left, edges.right}) {
            if (effect != null) {
                effect.onRelease();
            }
        }
    }
}
