package unnamed;

import android.content.Context;

/** What a FlingTracker is built from: context, density, glow color (packed) and padding. */
public final class FlingConfig {
    public final Context context;
    public final float density;
    public final long glowColor;
    public final Object insets;

    public FlingConfig(Context context, float density, long glowColor, Object insets) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.insets = insets;
    }
}
