package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A scroll in progress: mapper performs the scroll (PackedVector in, consumed PackedVector out);
 * flingTracker, when present and active, adds the edge stretch.
 */
public final class ScrollState {
    public final Function1<PackedVector, PackedVector> mapper;
    public FlingTracker flingTracker;
    public int axis;
    public int mode;
    public boolean active = true;

    public ScrollState(Function1<PackedVector, PackedVector> mapper) {
        this.mapper = mapper;
    }

    public boolean isActive() {
        return active;
    }

    /** The plain scroll, with no edge effect involved. */
    public long scrollFallback(int mode, long delta, int axis) {
        return mapper.invoke(new PackedVector(delta)).value;
    }
}
