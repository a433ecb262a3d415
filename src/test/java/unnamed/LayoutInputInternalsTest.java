/*
 * Robolectric tests for three layout and input pieces. A ScopedInvoker turns a text selection into
 * root-space bounds or moves the selection. A FocusController reports an Android view's focus
 * changes to a callback. An AnimatedSpacer measures a child from animated target sizes. Points are
 * packed as two float bit patterns in one long, with x in the high word and y in the low word.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Layout and input internals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutInputInternalsTest {
    /**
     * Masking y's bits stops sign extension from overwriting x in the high word.
     */
    private static long xy(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * Unpacks a point, adds (x, y) and repacks it, giving a plain translation.
     */
    private static LayoutCoordinates at(float x, float y) {
        return p -> xy(Float.intBitsToFloat((int) (p >> 32)) + x, Float.intBitsToFloat((int) p) + y);
    }

    @Test
    public void selectionBoundsCoverBothHandlesAndMoveIntoTheTarget() {
        Host host = new Host(() -> 3f);
        host.offsetMapper = offset -> offset;
        // Packs start offset 3 into the high word and end offset 6 into the low word.
        host.selection = (3L << 32) | 6L;
        Layer layer = new Layer(host);
        layer.coordinates = at(100f, 50f);
        // Offset n spans x from 8n to 8n + 8 and y from 10 to 30.
        layer.layout = new LayoutResult(offset -> new Bounds(offset * 8f, 10f, offset * 8f + 8f, 30f));
        host.layer = layer;
        ScopedInvoker bounds = new ScopedInvoker(host, 2);
        // handles at local (24, 30) and (48, 30), tops at 10, layer at (100, 50): root bounds plus 25 * density
        assertEquals(new Bounds(124f, 60f, 148f, 155f), bounds.invoke(at(0f, 0f)));
        layer.detached = true;
        // A detached layer yields null instead of bounds.
        assertNull(bounds.invoke(at(0f, 0f)));
        // The variant with index 1, given the zero vector, collapses the selection to its end,
        // giving 6..6.
        new ScopedInvoker(host, 1).invoke(new PackedVector(0L));
        assertEquals((6L << 32) | 6L, host.selection);
    }

    @Test
    public void focusControllerReportsFocusOnceThenLoss() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // Runs pending main-looper work so the content view is attached before focus is tested.
        ShadowLooper.idleMainLooper();
        List<FocusResult> results = new ArrayList<>();
        FocusController focused = new FocusController(new FocusHost(field), results::add);
        field.requestFocus();
        // The window has no focus yet, so syncFocus reports nothing even though the field
        // requested focus.
        focused.syncFocus();
        assertTrue(results.isEmpty());
        controller.windowFocusChanged(true);
        ShadowLooper.idleMainLooper();
        // Once the window gains focus and the looper runs, FOCUSED is reported once, and finishing
        // with DETACHED adds no further result.
        focused.finish(FocusResult.DETACHED);
        assertEquals(List.of(FocusResult.FOCUSED), results);

        FocusController lost = new FocusController(new FocusHost(field), results::add);
        lost.hadFocus = true;
        field.setFocusable(false);
        // With hadFocus set and the field made unfocusable, syncFocus reports FOCUS_LOST.
        lost.syncFocus();
        assertEquals(FocusResult.FOCUS_LOST, results.get(1));
    }

    @Test
    public void spacerMeasuresToItsTargetsAndRejectsNegativeSizes() {
        AnimatedSpacer spacer = new AnimatedSpacer();
        MeasureContext scope = new MeasureContext(2f);
        MeasurableChild child = new MeasurableChild() {
            public int intrinsicWidth(int height) { return 1; }
            public int intrinsicHeight(int width) { return 1; }
            public MeasuredChild measure(long constraints) {
                // The child takes the maximum size it is allowed, so the spacer's width comes from
                // the constraints it passes down.
                return new MeasuredChild(ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints));
            }
        };
        long loose = ConstraintFactory.of(0, 500, 0, 500);
        MeasureOutcome first = spacer.measure(scope, child, loose);
        first.place();
        // At density 2, the first measure gives width 48, and after place the offset animator
        // holds 8.
        assertEquals(48, first.width);
        assertEquals(8f, spacer.offsetState.currentValue(), 0f);
        spacer.isSelected = true;
        // Selecting widens the remeasured width to 56.
        assertEquals(56, spacer.remeasure(scope, child, loose).width);

        spacer.onReset();
        spacer.isLarge = true;
        // After a reset, the large state also measures to 56, with lastOffset 44.
        assertEquals(56, spacer.measure(scope, child, loose).width);
        assertEquals(44f, spacer.lastOffset, 0f);

        // A negative size target makes measure throw IllegalArgumentException.
        spacer.sizeState = new FloatAnimator(-1f);
        try {
            spacer.measure(scope, child, loose);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
