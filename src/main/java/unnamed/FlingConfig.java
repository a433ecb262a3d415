package unnamed;

import android.content.Context;

/** What a FlingTracker is built from: context, density, glow color (packed) and padding. */
public final class FlingConfig {
    public final Context context;
    public final float metrics;
    public final long packedValue;
    public final Object insets;

    public FlingConfig(Context context, float metrics, long packedValue, Object insets) {
        this.context = context;
        this.metrics = metrics;
        this.packedValue = packedValue;
        this.insets = insets;
    }
}
