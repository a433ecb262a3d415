/*
 * Checks how OverscrollScroller divides a vertical scroll between the scroll state and the fling
 * tracker's edge effects. The ScrollState callback records each vector passed to it and always
 * consumes nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** OverscrollScroller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OverscrollScrollerTest {
    @Test
    public void overscrollStretchesThenGivesBackBeforeScrolling() {
        List<Long> seen = new ArrayList<>();
        ScrollState state = new ScrollState(v -> {
            seen.add(v.value);
            return new PackedVector(0L);
        });
        OverscrollScroller scroller = new OverscrollScroller(state);
        // With no fling tracker, the whole delta goes to the state and the scroller reports
        // nothing consumed.
        assertEquals(0L, scroller.consumeScroll(1, PackedVector.of(0f, 30f)));
        assertEquals(PackedVector.of(0f, 30f), (long) seen.get(0));

        FlingTracker tracker = new FlingTracker(RuntimeEnvironment.getApplication(), 1f, 0L, null);
        tracker.setContainerSize(128f, 128f);
        state.flingTracker = tracker;
        // With a 128 by 128 container, pulling 32 down stretches the top edge and leaves the
        // tracker settled.
        scroller.consumeScroll(1, PackedVector.of(0f, 32f));
        assertTrue(EdgeEffectSet.isStretching(tracker.edges.top));
        assertTrue(tracker.settled);

        // Scrolling back by 16 is taken entirely from the stretch: all -16 is consumed and the
        // state receives a zero vector.
        long consumed = scroller.consumeScroll(1, PackedVector.of(0f, -16f));
        assertEquals(-16f, PackedVector.y(consumed), 0.01f);
        assertEquals(PackedVector.of(0f, 0f), (long) seen.get(seen.size() - 1));

        tracker.setContainerSize(0f, 0f);
        // A zero-size container disables stretching, so the full 5 goes on to the state.
        scroller.consumeScroll(1, PackedVector.of(0f, 5f));
        assertEquals(PackedVector.of(0f, 5f), (long) seen.get(seen.size() - 1));
    }
}
