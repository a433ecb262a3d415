/*
 * Packs many unrelated no-argument actions into one NoArgFunction. The constructor stores a target
 * object and an integer action id. invoke switches on the id, casts the target to the type that
 * branch expects and runs that branch's work. The branches cover layout invalidation and batched
 * measure dispatch, building a React host with its packages and host handlers, and building a
 * module object inside a trace section. Others read progress, visibility and collapse values, or
 * save state into a bundle. A mismatched id and target pair fails with ClassCastException at the
 * cast.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.compose.ui.node.LayoutNode;

import com.applovin.reactnative.AppLovinMAXPackage;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.worklets.WorkletsPackage;
import com.lannozo.moviesdownloader.MainApplication;

import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JavaScriptModuleObject;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;
import expo.modules.ui.CircularProgressIndicatorProps;
import expo.modules.ui.CircularWavyProgressIndicatorProps;
import expo.modules.ui.LinearWavyProgressIndicatorProps;

import io.github.expo.modules.v2.react.ReactRuntime;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Each instance is tied to one branch for its lifetime, since both fields are final.
 */
public final class MultiActionFunction0 implements NoArgFunction {
    /**
     * Selects the switch branch: ids 0 to 28 have their own cases, and any other value runs the
     * collapse check in the default branch.
     */
    public final int actionId;
    /**
     * The receiver for the chosen branch, cast to whatever type that branch needs.
     */
    public final Object target;

    public MultiActionFunction0(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Returns Unit for side-effect-only branches and the produced value otherwise. tracker, result
     * and shown start as null, null and true, so branches that only sometimes assign them return
     * these defaults.
     */
    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        FlingTracker tracker = null;
        Object result = null;
        boolean shown = true;
        Object target = this.target;
        switch (actionId) {
            case 0:
                LayoutNode layoutNode = (LayoutNode) target;
                LayoutDelegateState layoutDelegate = layoutNode.G;
                // Marks the primary pass dirty, and marks the secondary pass stale only when it
                // exists, so nodes without one are skipped rather than failing.
                layoutDelegate.primaryPass.dirty = true;
                PassState measurePassDelegate = layoutDelegate.secondaryPass;
                if (measurePassDelegate != null) {
                    measurePassDelegate.stale = true;
                }
                return Unit.INSTANCE;
            case 1:
                AlignmentLinesState linesState = (AlignmentLinesState) target;
                // The alignment lines owner is refreshed only while busy reads false, and a
                // missing owner is skipped.
                if (!((Boolean) linesState.busy.getValue()).booleanValue()) {
                    AlignmentLinesOwner alignmentLinesOwner = linesState.linesOwner;
                    if (alignmentLinesOwner != null) {
                        alignmentLinesOwner.refresh();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                return ((ItemRecord) ((RecordHolder) target).current.getValue()).result;
            case 3:
                InputViewHolder inputHost = (InputViewHolder) target;
                View view = inputHost.view;
                // The false fullEditor argument asks the platform's BaseInputConnection for a
                // minimal connection on the holder's view rather than a full text editor.
                return new BaseInputConnection(view, false);
            case 4:
                ManagedValuesStore managedValuesStore = (ManagedValuesStore) ((StoreInstaller) target).storeRef.value;
                // A disposed store is left alone, and a store already marked entered is reported
                // through CompositionErrors.raise. enter runs before the entered flag is set.
                if (!managedValuesStore.disposed) {
                    if (managedValuesStore.entered) {
                        CompositionErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedValuesStore.enter();
                    managedValuesStore.entered = true;
                }
                return Unit.INSTANCE;
            case 5:
                // Creates the shared React host once and reuses it afterwards.
                MainApplication application;
                application = (MainApplication) target;
                int useDeveloperSupport = MainApplication.DEFAULT_MODE;
                Context applicationContext = application.getApplicationContext();
                applicationContext.getClass();
                // Sixteen packages are listed on every call, in this order, including indexed and
                // variant packages with ids 0 to 3. The fixed-size Arrays.asList result is copied
                // into an ArrayList so the host config gets a resizable list.
                List list = Arrays.asList(new ReactPackage[]{new CoreNativePackage(), new IndexedPackage(0), new VariantPackage(0), new VariantPackage(1),
                        new AuxiliaryPackage(), new VariantPackage(3), new HostPackage(), new AppLovinMAXPackage(), new BridgePackage(), new VariantPackage(2), new ServicePackage(),
                        new IndexedPackage(1), new ReanimatedPackage(), new IndexedPackage(3), new IndexedPackage(2), new WorkletsPackage()});
                ArrayList packages = new ArrayList(list);
                if (ReactHostHolder.reactHost == null) {
                    // Gathers host handlers from every Expo package into one list, in package
                    // order, passing the application context to each.
                    Iterator expoPackages = ExpoPackages.all().iterator();
                    ArrayList handlers = new ArrayList();
                    while (expoPackages.hasNext()) {
                        List packageHandlers = ((ExpoPackage) expoPackages.next()).createReactNativeHostHandlers(applicationContext);
                        packageHandlers.getClass();
                        CollectionUtils.addAll((Iterable) packageHandlers, handlers);
                    }
                    Iterator it = handlers.iterator();
                    // Touching each element fails fast with NullPointerException on a null
                    // handler, before any host work starts.
                    while (it.hasNext()) {
                        ((HostHandler) it.next()).getClass();
                    }
                    WeakReference<Context> weakReference = new WeakReference<>(applicationContext);
                    HermesInstance hermesInstance = new HermesInstance(HermesInstance.initHybrid(false));
                    // Puts the weakly held context, the package list, the entry and bundle name
                    // strings, the handlers and the Hermes instance into one host configuration.
                    HostConfig hostConfig = new HostConfig(weakReference, packages, ".expo/.virtual-metro-entry", "index.android.bundle", handlers, hermesInstance);
                    ComponentFactory componentFactory = new ComponentFactory();
                    // Default components are registered into the factory before the factory is
                    // handed to the host.
                    DefaultComponentsRegistry.register(componentFactory);
                    Iterator it2 = handlers.iterator();
                    // Every handler is prepared before the host is constructed, and is notified
                    // and bound only after construction, so this order must be kept.
                    while (it2.hasNext()) {
                        ((HostHandler) it2.next()).prepare();
                    }
                    ReactHostImpl reactHostImpl = new ReactHostImpl(applicationContext, hostConfig, componentFactory);
                    Iterator it3 = handlers.iterator();
                    while (it3.hasNext()) {
                        HostHandler handler = (HostHandler) it3.next();
                        handler.onHostCreated(applicationContext, reactHostImpl);
                        handler.bind(reactHostImpl.f);
                    }
                    // A listener over the same handler list is added to the host's r collection.
                    HostHandlersListener listener = new HostHandlersListener(handlers);
                    reactHostImpl.r.add(listener);
                    // The holder is set only after every handler has run, so if any step above
                    // throws, the holder stays null and the next call builds a new host.
                    ReactHostHolder.reactHost = reactHostImpl;
                }
                ReactHostImpl storedHost = ReactHostHolder.reactHost;
                storedHost.getClass();
                return storedHost;
            case 6:
                // The intrinsic size arrives as a single long and is wrapped in PackedSize.
                long intrinsicSize = ((IntrinsicSizeSource) target).getIntrinsicSize();
                return new PackedSize(intrinsicSize);
            case 7:
                // Returns false only when the state holds Hidden, and true for every other value,
                // since shown is never reassigned.
                return ((VisibilityValue) ((ValueState) ((VisibilityStateHolder) target).state.valueState).getValue()) == VisibilityValue.Hidden ? false : shown;
            case 8:
                MeasureScheduler scheduler = (MeasureScheduler) target;
                // Clears the scheduled flag first, then drains the node queue, then the state
                // queue, and only afterwards calls onSizeChanged.
                scheduler.scheduled = false;
                // A set, so an entry reported more than once across both queues gets a single
                // onSizeChanged call.
                HashSet nodesToNotifyOnSizeChange = new HashSet();
                ItemVector pendingNodes = scheduler.pendingNodes;
                if (pendingNodes != null) {
                    Object[] nodeItems = pendingNodes.items;
                    // Items and count are read once, and index i pairs with constraint slot i,
                    // created on first use. Three pending nodes use slots 0, 1 and 2, and entries
                    // appended during the loop are not visited in this pass.
                    int nodeCount = pendingNodes.size;
                    int nodeIndex = 0;
                    while (nodeIndex < nodeCount) {
                        LayoutNode node = (LayoutNode) nodeItems[nodeIndex];
                        ItemVector constraintsScheduled = scheduler.pendingNodeConstraints;
                        if (constraintsScheduled == null) {
                            ItemVector createdNodeConstraints = new ItemVector();
                            scheduler.pendingNodeConstraints = createdNodeConstraints;
                            constraintsScheduled = createdNodeConstraints;
                        }
                        NodeConstraints constraints = (NodeConstraints) constraintsScheduled.slot(nodeIndex);
                        LookaheadState lookaheadState = (LookaheadState) node.F.attachedState;
                        // The lookahead state taken from F is dispatched only while attached, and
                        // is queued for notification only when dispatch returns true.
                        if (lookaheadState.attached && MeasureScheduler.dispatch(lookaheadState, constraints)) {
                            nodesToNotifyOnSizeChange.add(lookaheadState);
                        }
                        nodeIndex++;
                    }
                    // Both the node queue and its constraint vector are cleared once, after the
                    // whole loop.
                    pendingNodes.clear();
                    ItemVector nodeConstraints = scheduler.pendingNodeConstraints;
                    if (nodeConstraints != null) {
                        nodeConstraints.clear();
                    }
                }
                ItemVector pendingStates = scheduler.pendingStates;
                if (pendingStates != null) {
                    Object[] stateItems = pendingStates.items;
                    int stateCount = pendingStates.size;
                    int stateIndex = 0;
                    // Pairs each state with its constraint slot the same way as the node queue,
                    // dispatching only attached states.
                    while (stateIndex < stateCount) {
                        ResizableNode child = (ResizableNode) stateItems[stateIndex];
                        ItemVector stateConstraints = scheduler.pendingStateConstraints;
                        if (stateConstraints == null) {
                            ItemVector createdStateConstraints = new ItemVector();
                            scheduler.pendingStateConstraints = createdStateConstraints;
                            stateConstraints = createdStateConstraints;
                        }
                        NodeConstraints stateConstraint = (NodeConstraints) stateConstraints.slot(stateIndex);
                        if (child.attached && MeasureScheduler.dispatch(child, stateConstraint)) {
                            nodesToNotifyOnSizeChange.add(child);
                        }
                        stateIndex++;
                    }
                    pendingStates.clear();
                    ItemVector stateConstraintsAfter = scheduler.pendingStateConstraints;
                    if (stateConstraintsAfter != null) {
                        stateConstraintsAfter.clear();
                    }
                }
                Iterator resized = nodesToNotifyOnSizeChange.iterator();
                while (resized.hasNext()) {
                    ResizableNode resizedNode = (ResizableNode) resized.next();
                    resizedNode.onSizeChanged();
                }
                return Unit.INSTANCE;
            case 9:
                ExpoModuleHost moduleHost = (ExpoModuleHost) target;
                return moduleHost.getAppContext().resolve(moduleHost);
            case 10:
                ModuleObjectFactory objectFactory = (ModuleObjectFactory) target;
                // Marks the factory as created before building, so the flag is set even if
                // construction later throws.
                objectFactory.created = true;
                ExpoModuleHost owner = objectFactory.owner;
                // For a module named Camera the section is "[ExpoModulesCore] Camera.jsObject",
                // passed through TraceNames.truncate before use.
                String sectionName = TraceNames.truncate("[ExpoModulesCore] ".concat(objectFactory.getName().concat(".jsObject")));
                Trace.beginSection(sectionName);
                try {
                    ModulesAppContext appContext = owner.getAppContext();
                    JsRuntime runtime = owner.getRuntime();
                    JNIDeallocator deallocator = runtime.getDeallocator();
                    JSDecoratorsBridgingObject decoratorBridge = new JSDecoratorsBridgingObject(deallocator);
                    // Decorators are applied to the bridge first and the module object is
                    // decorated from that bridge afterwards, so decorate must follow
                    // applyDecorators.
                    ModuleObjectFactory.applyDecorators(objectFactory, decoratorBridge, appContext, runtime);
                    String name = objectFactory.getName();
                    JavaScriptModuleObject moduleObject = new JavaScriptModuleObject(deallocator, name);
                    moduleObject.decorate(decoratorBridge);
                    return moduleObject;
                } finally {
                    // Ends the trace section in every case, including when building the module
                    // object throws.
                    Trace.endSection();
                }
            case 11:
                return ((CachedValueOwner) target).value;
            case 12:
                return ((ValueProvider) target).compute();
            case 13:
                ScopeOwner scopeOwner = (ScopeOwner) target;
                return new ScopeAdapter(scopeOwner);
            case 14:
                BaseClassSerializer serializer = (BaseClassSerializer) target;
                // Builds a polymorphic descriptor with that serial name, no type parameters and a
                // builder action tied to this serializer with id 12. It is then bound to the
                // serializer's base class, which must be non-null.
                BuiltDescriptor descriptor = DescriptorBuilders.buildDescriptor("kotlinx.serialization.Polymorphic", DescriptorKinds.POLYMORPHIC, new TypeDescriptor[0], new DescriptorBuilderAction(serializer, 12));
                ClassRef baseClass = serializer.baseClass;
                baseClass.getClass();
                return new ClassBoundDescriptor(descriptor, baseClass);
            case 15:
                return LazyOwner.create((LazyOwner) target);
            case 16:
                Float wavyProgress = ((CircularWavyProgressIndicatorProps) target).getProgress();
                // The unboxing call throws NullPointerException when progress is null, and
                // otherwise the boxed Float is returned as is.
                wavyProgress.floatValue();
                return wavyProgress;
            case 17:
                Float linearProgress = ((LinearWavyProgressIndicatorProps) target).getProgress();
                linearProgress.floatValue();
                return linearProgress;
            case 18:
                Float circularProgress = ((CircularProgressIndicatorProps) target).getProgress();
                circularProgress.floatValue();
                return circularProgress;
            case 19:
                return ((ValueSource) target).current();
            case 20:
                return ReactRuntime.Companion.from((ReactRuntime) target);
            case 21:
                PositionedDispatcher dispatcher = (PositionedDispatcher) target;
                // Drops the pending callback before dispatching, and the trace section is closed
                // even if dispatch throws.
                dispatcher.pendingCallback = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                    return Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
            case 22:
                PendingValueHolder valueHolder = (PendingValueHolder) target;
                ValueFactory viewModel = valueHolder.factory;
                Object pendingValue = valueHolder.value;
                // A value is produced only when one is pending. Otherwise StateChecks.fail is
                // called and result remains null.
                if (pendingValue != null) {
                    result = viewModel.produce(valueHolder, pendingValue);
                } else {
                    StateChecks.fail("Value should be initialized");
                }
                return result;
            case 23:
                BundleWriter reason = ((StateSaverOwner) target).saver;
                if (reason != null) {
                    // Saver output goes into a fresh bundle, and an empty bundle becomes null.
                    // With no saver the result is also null.
                    Bundle saveResourceState = Bundles.create(new Pair[0]);
                    reason.writeTo(saveResourceState);
                    Bundle threadLocal = saveResourceState.isEmpty() ? null : saveResourceState;
                    result = threadLocal;
                }
                return result;
            case 24:
                return StateFactories.from((StateSource) target);
            case 25:
                SavedStateOwner lifecycleOwner = (SavedStateOwner) target;
                lifecycleOwner.getLifecycle().addObserver(new LifecycleObserverAction(lifecycleOwner, 0));
                return Unit.INSTANCE;
            case 26:
                ComposeHost composeView = (ComposeHost) target;
                return new HostAdapter(composeView);
            case 27:
                FlingNode flingNode = (FlingNode) target;
                // Stores the config read from the node's locals even when it is null, so a missing
                // config also clears the tracker.
                FlingConfig flingConfig = (FlingConfig) NodeLocals.read(flingNode, FlingConfigLocal.KEY);
                flingNode.config = flingConfig;
                if (flingConfig != null) {
                    // A tracker is built from the config's context, density, glow colour and
                    // insets only when a config exists.
                    tracker = new FlingTracker(flingConfig.context, flingConfig.density, flingConfig.glowColor, flingConfig.insets);
                    result = tracker;
                }
                flingNode.tracker = tracker;
                return Unit.INSTANCE;
            case 28:
                return (ResolvedValue) ((LazyContainer) target).lazyValue.getValue();
            default:
                CollapseStateHolder collapseState = (CollapseStateHolder) target;
                float fraction = ((Number) collapseState.fraction.read()).floatValue();
                // At or below 0.02 counts as collapsed: 0.02 gives Collapsed and 0.03 gives
                // Expanded.
                return fraction <= 0.02f ? CollapseValue.Collapsed : CollapseValue.Expanded;
        }
    }
}
