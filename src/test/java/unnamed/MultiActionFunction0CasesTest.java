/*
 * Drives MultiActionFunction0 through its numbered cases: each check builds a target object, pairs
 * it with an action id, calls invoke and then inspects the target or the returned value. run wraps
 * construction and invocation, and assertFails expects a case to throw one exact exception class.
 * The tests group cases by the kind of target they act on: layout passes and measuring, store
 * entry, module objects, serializer descriptors, value and state holders, fling tracking and a
 * collapse threshold. Robolectric supplies the Android classes, such as Bundle and the application
 * context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import androidx.compose.ui.node.LayoutNode;

import expo.modules.kotlin.jni.JavaScriptModuleObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MultiActionFunction0's cases other than 5 (the React host). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultiActionFunction0CasesTest {
    private static Object run(Object target, int actionId) {
        return new MultiActionFunction0(target, actionId).invoke();
    }

    /**
     * fail() throws an AssertionError that the catch below also takes, and its class then differs
     * from type. A case that does not throw therefore still fails the test, unless type is
     * AssertionError itself.
     */
    private static void assertFails(Class<? extends Throwable> type, Object target, int actionId) {
        try {
            run(target, actionId);
            fail();
        } catch (Throwable expected) {
            // Exact class match, so a subclass of type also counts as a failure.
            assertEquals(type, expected.getClass());
        }
    }

    @Test
    public void layoutCasesMarkPassesAndRemeasurePairedNodes() {
        LayoutNode node = new LayoutNode();
        // This first run happens before a secondary PassState is assigned, so case 0 must not fail
        // in that state.
        run(node, 0);
        node.G.secondaryPass = new PassState();
        run(node, 0);
        assertTrue(node.G.primaryPass.dirty && node.G.secondaryPass.stale);

        MeasureScheduler scheduler = new MeasureScheduler();
        scheduler.scheduled = true;
        scheduler.pendingNodes = new ItemVector();
        scheduler.pendingNodeConstraints = new ItemVector();
        List<ResizableNode> resized = new ArrayList<>();
        LookaheadState[] states = new LookaheadState[2];
        for (int i = 0; i < states.length; i++) {
            // Each anonymous state records its own onSizeChanged calls, which shows which states
            // case 8 resized.
            states[i] = new LookaheadState() {
                @Override
                public void onSizeChanged() {
                    resized.add(this);
                }
            };
        }
        states[1].attached = true;
        for (LookaheadState state : states) {
            LayoutNode pending = new LayoutNode();
            pending.F.attachedState = state;
            scheduler.pendingNodes.add(pending);
            // pendingNodes.size is read after each add, so the first node's constraints carry 1
            // and the second's carry 2. The 2L asserted below therefore proves each node receives
            // the constraints at its own index.
            scheduler.pendingNodeConstraints.add(new NodeConstraints(scheduler.pendingNodes.size));
        }
        scheduler.pendingStates = new ItemVector();
        ResizableNode child = new ResizableNode();
        child.attached = true;
        scheduler.pendingStates.add(child);
        // Case 8 must clear the scheduled flag and give constraints only to the attached state. It
        // must leave the detached state and the attached child in pendingStates untouched, report
        // one resize, and empty all three vectors.
        run(scheduler, 8);
        assertFalse(scheduler.scheduled);
        assertNull(states[0].constraints);
        assertEquals(2L, states[1].constraints.value);
        assertNull(child.constraints);
        assertEquals(List.of(states[1]), resized);
        assertEquals(0, scheduler.pendingNodes.size + scheduler.pendingNodeConstraints.size + scheduler.pendingStates.size);
    }

    @Test
    public void storeEntersOnceAndDisposedStoreIsLeftAlone() {
        ManagedValuesStore store = new ManagedValuesStore();
        List<String> entered = new ArrayList<>();
        store.onEnter.add(() -> entered.add("value"));
        StoreInstaller installer = new StoreInstaller(store);
        run(installer, 4);
        // Running the same installer a second time while the store is live must throw.
        assertFails(IllegalStateException.class, installer, 4);
        // Once the store is disposed, case 4 becomes a no-op, so onEnter has still run exactly
        // once.
        store.disposed = true;
        run(installer, 4);
        assertEquals(List.of("value"), entered);
    }

    @Test
    public void moduleObjectIsBuiltOnceWithTheModuleFunctions() {
        // The context's factory callback sends whatever factory it receives through case 10. After
        // case 9 runs, module.objectFactory is expected to be marked created.
        ModulesAppContext appContext = new ModulesAppContext(new JsRuntime(), factory -> run(factory, 10));
        ExpoModuleHost module = new ExpoModuleHost("Clock", appContext);
        module.functions.put("twice", args -> (Integer) args[0] * 2);
        // Case 9 caches its result, so the second call returns the same object. Calling "twice"
        // with 4 reaches the lambda in module.functions and gives 8.
        JavaScriptModuleObject moduleObject = (JavaScriptModuleObject) run(module, 9);
        assertSame(moduleObject, run(module, 9));
        assertTrue(module.objectFactory.created);
        assertEquals(8, moduleObject.call("twice", 4));
    }

    @Test
    public void polymorphicDescriptorIsBoundToItsBaseClass() {
        // Case 14 names the descriptor after the class's simple name, so CharSequence gives
        // Polymorphic<CharSequence>. It keeps the wrapped descriptor's two elements, type and
        // value.
        ClassBoundDescriptor descriptor = (ClassBoundDescriptor) run(new BaseClassSerializer(new ClassRef(CharSequence.class)), 14);
        assertEquals("kotlinx.serialization.Polymorphic<CharSequence>", descriptor.getSerialName());
        assertEquals(List.of("type", "value"), descriptor.original.elementNames);
    }

    @Test
    public void valueAndStateCases() {
        // Case 22 with no value set throws; once value is "ready", the holder's function is
        // applied, giving "ready!".
        assertFails(IllegalStateException.class, new PendingValueHolder((holder, value) -> value), 22);
        PendingValueHolder pending = new PendingValueHolder((holder, value) -> value + "!");
        pending.value = "ready";
        assertEquals("ready!", run(pending, 22));

        StateSaverOwner saverOwner = new StateSaverOwner();
        saverOwner.saver = bundle -> { };
        // A saver that writes nothing makes case 23 return null rather than an empty Bundle.
        assertNull(run(saverOwner, 23));
        saverOwner.saver = bundle -> bundle.putInt("position", 3);
        assertEquals(3, ((Bundle) run(saverOwner, 23)).getInt("position"));

        SavedStateOwner owner = new SavedStateOwner();
        // After case 25, dispatching ON_CREATE must set created and leave the lifecycle's observer
        // list empty.
        run(owner, 25);
        owner.getLifecycle().dispatch(LifecycleObserverAction.ON_CREATE);
        assertTrue(owner.created && owner.getLifecycle().observers.isEmpty());

        VisibilityStateHolder visibility = new VisibilityStateHolder();
        // As constructed the holder reads as visible; a Hidden value state turns case 7's answer
        // to false.
        assertEquals(true, run(visibility, 7));
        visibility.state.valueState = new ValueState<>(VisibilityValue.Hidden);
        assertEquals(false, run(visibility, 7));
    }

    @Test
    public void flingTrackerFollowsTheProvidedConfig() {
        FlingNode parent = new FlingNode();
        FlingNode node = new FlingNode();
        node.parent = parent;
        // The parent has no FlingConfig yet, so no tracker is made. The second run finds the
        // parent's config and builds a tracker with its density of 2.
        run(node, 27);
        assertNull(node.tracker);
        parent.locals.put(FlingConfigLocal.KEY, new FlingConfig(RuntimeEnvironment.getApplication(), 2f, 0L, null));
        run(node, 27);
        assertEquals(2f, node.tracker.density, 0f);
    }

    @Test
    public void collapseThresholdIsInclusive() {
        CollapseStateHolder collapse = new CollapseStateHolder();
        collapse.fraction.value = 0.02f;
        // An id of -1 is also expected to reach the collapse check. A fraction of 0.02 yields
        // Collapsed and 0.03 (under id 29) yields Expanded, so the boundary lies between them.
        assertEquals(CollapseValue.Collapsed, run(collapse, -1));
        collapse.fraction.value = 0.03f;
        assertEquals(CollapseValue.Expanded, run(collapse, 29));
    }
}
