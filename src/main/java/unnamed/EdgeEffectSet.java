/*
 * Creates each edge's effect on first request, keeps it in its field and sizes it from width and
 * height. Top and bottom use width as the edge length and height as the depth; left and right swap
 * the two. Changing the size later does not resize effects that already exist.
 */
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.EdgeEffect;

/** The four edge effects of a scroll container, each created on first use. */
public final class EdgeEffectSet {
    public final Context context;
    public EdgeEffect top;
    public EdgeEffect bottom;
    public EdgeEffect left;
    public EdgeEffect right;
    /**
     * Set these before the first request, because an effect created while they are 0 gets
     * setSize(0, 0).
     */
    public int width;
    public int height;

    public EdgeEffectSet(Context context) {
        this.context = context;
    }

    /**
     * A missing effect counts as not stretching.
     */
    public static boolean isStretching(EdgeEffect effect) {
        return effect != null && effect.getDistance() != 0f;
    }

    /**
     * True for an existing effect that is not finished; a missing effect is false.
     */
    public static boolean isReleasable(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }

    public EdgeEffect topEffect() {
        return top != null ? top : (top = create(width, height));
    }

    public EdgeEffect bottomEffect() {
        return bottom != null ? bottom : (bottom = create(width, height));
    }

    public EdgeEffect leftEffect() {
        return left != null ? left : (left = create(height, width));
    }

    public EdgeEffect rightEffect() {
        return right != null ? right : (right = create(height, width));
    }

    private EdgeEffect create(int edgeLength, int depth) {
        // Jitter below the touch slop does not release a stretch.
        EdgeEffect effect = new StretchEdgeEffect(context, ViewConfiguration.get(context).getScaledTouchSlop());
        // Example: in a 300 by 500 container, top gets setSize(300, 500) and left gets
        // setSize(500, 300).
        effect.setSize(edgeLength, depth);
        return effect;
    }
}
