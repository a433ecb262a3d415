package unnamed;

/** A text field's selection state: the selection (start high, end low), its layer and its handles. */
public class Host {
    public final Density density;
    public Layer layer;
    public OffsetMapper offsetMapper;
    public long selection;

    public Host(Density density) {
        this.density = density;
    }

    public PackedVector packedSelection() {
        return new PackedVector(selection);
    }

    /** The start or end handle's position in the layer: bottom left of its character box. */
    public long handlePosition(boolean start) {
        int offset = offsetMapper.map((int) (start ? selection >> 32 : selection & 0xffffffffL));
        LayoutResult result = layer != null ? layer.layout() : null;
        if (result == null) return 0L;
        Bounds box = result.text.boxAt(offset);
        return ((long) Float.floatToRawIntBits(box.left) << 32) | (Float.floatToRawIntBits(box.bottom) & 0xffffffffL);
    }

    /** Collapses the selection to its end. */
    public void reset() {
        long end = selection & 0xffffffffL;
        selection = (end << 32) | end;
    }

    public interface Density {
        float getDensity();
    }
}
