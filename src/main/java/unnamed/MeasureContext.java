package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Measuring at a density: dp to px and back, and the layout result. */
public final class MeasureContext {
    public final float density;

    public MeasureContext(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public float toDp(float px) {
        return px / density;
    }

    public MeasureOutcome layout(int width, int height, Map<Object, Integer> alignmentLines, Function1<MeasureOutcome, ?> placement) {
        return new MeasureOutcome(width, height, alignmentLines, placement);
    }
}
