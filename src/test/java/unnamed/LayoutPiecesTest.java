/*
 * Tests four compose-style pieces against ComposerRefImpl instances. ShapeHolder.rememberShape
 * caches shapes per composer. A ComposableLambda invokes its slot lambdas in a fixed order. A
 * PipelineStepFunction fires start and stop callbacks on state changes. The file also checks
 * ScrollTarget's default scroll directions and the position of a MeasureUsage constant.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class LayoutPiecesTest {
    /**
     * Two distinct modifiers that differ only by identity.
     */
    private static final UiModifier PADDED = new UiModifier() { }, CLIPPED = new UiModifier() { };

    @Test
    public void shapeIsSharedForDefaultsAndKeptPerCallSiteOtherwise() {
        ComposerRefImpl composer = new ComposerRefImpl();
        // The empty modifier with the default background returns the shared DEFAULT_SHAPE rather
        // than a remembered one.
        assertSame(ShapeHolder.DEFAULT_SHAPE, ShapeHolder.rememberShape(Modifiers.EMPTY, Backgrounds.DEFAULT, composer, 0));
        ShapeData first = ShapeHolder.rememberShape(PADDED, Backgrounds.DEFAULT, composer, 0);
        // The same modifier on the same composer returns the remembered instance. A different
        // modifier builds a new shape that holds it.
        assertSame(first, ShapeHolder.rememberShape(PADDED, Backgrounds.DEFAULT, composer, 0));
        ShapeData changed = ShapeHolder.rememberShape(CLIPPED, Backgrounds.DEFAULT, composer, 0);
        assertNotSame(first, changed);
        assertSame(CLIPPED, changed.modifier);
        // 4 in the modifier bits forces a rebuild; 2 reuses the value without comparing
        ComposerRefImpl forced = new ComposerRefImpl();
        assertNotSame(ShapeHolder.rememberShape(PADDED, Backgrounds.DEFAULT, forced, 4),
                ShapeHolder.rememberShape(PADDED, Backgrounds.DEFAULT, forced, 4));
        ComposerRefImpl same = new ComposerRefImpl();
        // Even though the modifier changes from PADDED to CLIPPED, bits 2 return the first result.
        assertSame(ShapeHolder.rememberShape(PADDED, Backgrounds.DEFAULT, same, 2),
                ShapeHolder.rememberShape(CLIPPED, Backgrounds.DEFAULT, same, 2));
    }

    @Test
    public void composableLambdaRendersSlotsInReadingOrderAndSkipsMissingOnes() {
        List<String> rendered = new ArrayList<>();
        ComposerRefImpl composer = new ComposerRefImpl();
        Function2 content = slot("content", rendered, composer);
        // The slots are passed in the order content, label, trailing, with nulls for missing ones.
        // They render as label, content, trailing, and the null slots are skipped.
        ComposableLambda lambda = new ComposableLambda(true, null, null, null, content, slot("label", rendered, composer),
                null, slot("trailing", rendered, composer), true, null, null, Modifiers.EMPTY, null, 6, 0);
        assertSame(Unit.INSTANCE, lambda.invoke(composer, 0));
        assertEquals(List.of("label", "content", "trailing"), rendered);
    }

    /**
     * Each slot checks that it receives the composer under test and records its name.
     */
    private static Function2 slot(String name, List<String> rendered, ComposerRef expected) {
        return (composer, changed) -> {
            assertSame(expected, composer);
            rendered.add(name);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void pipelineStepReportsStartAndStopOnlyWhenItsStateChanges() {
        List<String> events = new ArrayList<>();
        ComposerRefImpl composer = new ComposerRefImpl();
        // Each step is a new instance on the same composer. The first active step reports start
        // and the repeat reports nothing; the first inactive step reports stop and the repeat
        // reports nothing.
        step(true, false, events).invoke(composer, null);
        step(true, false, events).invoke(composer, null);
        step(false, false, events).invoke(composer, null);
        step(false, false, events).invoke(composer, null);
        assertEquals(List.of("start", "stop"), events);
        // With retained set, becoming active again reports start, but going inactive reports no
        // stop.
        step(true, true, events).invoke(composer, null);
        step(false, true, events).invoke(composer, null);
        assertEquals(List.of("start", "stop", "start"), events);
    }

    private static PipelineStepFunction step(boolean active, boolean retained, List<String> events) {
        // Only active and retained vary between steps, and each callback just logs its name.
        return new PipelineStepFunction(null, true, active, retained, "upload", null, () -> events.add("start"),
                () -> events.add("stop"), () -> events.add("error"), () -> events.add("complete"), null, null, 0, 0);
    }

    @Test
    public void scrollTargetScrollsBothWaysUnlessOverriddenAndMeasureUsageStartsUnused() {
        ScrollTarget target = new ScrollTarget() {
            public boolean isAnimating() { return false; }
            public float consumeScroll(float delta) { return delta; }
            public Object performFling(ScrollPriority priority, Function2 block, BaseContinuation continuation) { return null; }
        };
        // Neither direction is overridden, so both defaults return true.
        assertTrue(target.canScrollForward() && target.canScrollBackward());
        assertEquals(MeasureUsage.NotUsed, MeasureUsage.values()[2]);
    }
}
