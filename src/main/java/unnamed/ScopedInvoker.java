/*
 * A one-argument function whose behavior depends on kind, acting on a shared Host. Kind 0 wraps
 * the host in a new Wrapper, kind 1 resets the host, and any other kind computes a rectangle
 * spanning the two selection handles and maps it into the coordinates passed in. The rectangle
 * path reads the host's layer, offset mapper, packed selection and handle positions, and returns
 * null when the host layer has no coordinates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedInvoker implements Function1 {
    public final int kind;
    public final Host owner;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast but otherwise unused; an argument of the wrong type still
                // throws ClassCastException.
                Event constraints = (Event) obj;
                return new Wrapper(owner, 8);
            case 1:
                PackedVector it = (PackedVector) obj;
                owner.reset();
                return Unit.INSTANCE;
            default:
                LayoutCoordinates target = (LayoutCoordinates) obj;
                Layer layer = owner.layer;
                Bounds rect;
                if (layer != null) {
                    // A detached layer is treated like a missing one, so the rectangle falls back
                    // to Bounds.EMPTY.
                    if (layer.detached) {
                        layer = null;
                    }
                    if (layer != null) {
                        OffsetMapper mapper = owner.offsetMapper;
                        // The selection packs its start offset in the high 32 bits and its end
                        // offset in the low 32 bits; for 0x0000000300000007 the start is 3 and the
                        // end is 7 before mapping.
                        long selection = owner.packedSelection().value;
                        int stable = Constants.STABLE;
                        int start = mapper.map((int) (selection >> 32));
                        int end = owner.offsetMapper.map((int) (owner.packedSelection().value & 0xffffffffL));
                        Layer startLayer = owner.layer;
                        long endPosition = 0L;
                        LayoutCoordinates startCoordinates;
                        long startPosition;
                        // Each handle position falls back to 0 when the layer or its coordinates
                        // are missing; the result is a packed long with x in the high half and y
                        // in the low half, as the unpacking below reads it.
                        if (startLayer != null && (startCoordinates = startLayer.coordinates()) != null) {
                            startPosition = startCoordinates.transform(owner.handlePosition(true));
                        } else {
                            startPosition = 0L;
                        }
                        Layer endLayer = owner.layer;
                        if (endLayer != null) {
                            LayoutCoordinates endCoordinates = endLayer.coordinates();
                            if (endCoordinates != null) {
                                endPosition = endCoordinates.transform(owner.handlePosition(false));
                            }
                        }
                        Layer startTopLayer = owner.layer;
                        float endTop = 0.0f;
                        LayoutCoordinates startTopCoordinates;
                        float startTop;
                        if (startTopLayer != null && (startTopCoordinates = startTopLayer.coordinates()) != null) {
                            // The layout comes from layer even though the coordinates come from
                            // startTopLayer; without a layout result the box top is taken as 0.
                            LayoutResult result = layer.layout();
                            float boxTop = result != null ? result.text.boxAt(start).top : 0.0f;
                            // packs (0, boxTop) into one long and reads back the transformed y
                            startTop = Float.intBitsToFloat((int) (startTopCoordinates.transform(
                                    (long) Float.floatToRawIntBits(0.0f) << 32
                                            | Float.floatToRawIntBits(boxTop) & 0xffffffffL) & 0xffffffffL));
                        } else {
                            startTop = 0.0f;
                        }
                        Layer endTopLayer = owner.layer;
                        if (endTopLayer != null) {
                            LayoutCoordinates endTopCoordinates = endTopLayer.coordinates();
                            if (endTopCoordinates != null) {
                                LayoutResult result = layer.layout();
                                float boxTop = result != null ? result.text.boxAt(end).top : 0.0f;
                                endTop = Float.intBitsToFloat((int) (endTopCoordinates.transform(
                                        (long) Float.floatToRawIntBits(0.0f) << 32
                                                | Float.floatToRawIntBits(boxTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        // Left and right take the lesser and greater handle x, so the rectangle is
                        // valid whichever handle is leftmost; x values 120 and 40 give left 40 and
                        // right 120.
                        float left = Math.min(Float.intBitsToFloat((int) (startPosition >> 32)),
                                Float.intBitsToFloat((int) (endPosition >> 32)));
                        float right = Math.max(Float.intBitsToFloat((int) (startPosition >> 32)),
                                Float.intBitsToFloat((int) (endPosition >> 32)));
                        // The top comes from the transformed text box tops, while the bottom comes
                        // from the handle y values.
                        float top = Math.min(startTop, endTop);
                        float bottom = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                        // The bottom is extended by 25 times the layer host's density, for example
                        // 50 extra units at density 2.0.
                        rect = new Bounds(left, top, right,
                                layer.host.density.getDensity() * 25.0f + bottom);
                    } else {
                        rect = Bounds.EMPTY;
                    }
                } else {
                    rect = Bounds.EMPTY;
                }
                Layer current = owner.layer;
                if (current != null) {
                    LayoutCoordinates coordinates = current.coordinates();
                    if (coordinates != null) {
                        // The rectangle, even Bounds.EMPTY, is passed to Layouts.combine with the
                        // host layer's coordinates and the target; null is returned only when
                        // those coordinates are unavailable.
                        return Layouts.combine(rect, coordinates, target);
                    }
                }
                return null;
        }
    }

    /**
     * The host is shared by every kind; kind picks the branch in invoke.
     */
    public ScopedInvoker(
            Host host, int kind) {
        this.kind = kind;
        this.owner = host;
    }
}
