/*
 * Composes a dependency graph from providers and exposes its top as a cached root. The first
 * constructor wraps the per-call arguments as InstanceProviders (name, view and activity through
 * ofNullable, the rest through of). It combines them with the parent's and client's providers into
 * binding factories, groups those factories into three SetProviders and feeds everything to a
 * RootFactory. The second constructor builds a smaller app-level graph whose root is a
 * ServiceFactory. Each factory object is created once and the same instance is placed in several
 * lists, so the sets share bindings instead of holding separate copies.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class ComponentGraph {
  /**
   * The only output of either constructor; everything else built here is reachable only through
   * it.
   */
  public final CachedProvider root;

  public ComponentGraph(ParentComponent parent, ClientComponent client, Context context, View view, Activity activity,
      String name, HashMap map, RequestParams params, ResultCallback callback) {
    InstanceProvider callbackInstance = InstanceProvider.of(callback);
    InstanceProvider nameInstance = InstanceProvider.ofNullable(name);
    InstanceProvider paramsInstance = InstanceProvider.of(params);
    CachedProvider clientProvider = (CachedProvider) client.clientProvider;
    InstanceProvider baseInstance = (InstanceProvider) parent.baseInstance;
    CachedProvider sharedProvider = (CachedProvider) parent.sharedProvider;
    // KeyedBindingFactory's first argument selects a variant. Variant 0 takes baseInstance, 1
    // takes extraInstance and 2 takes baseInstance again.
    KeyedBindingFactory keyedBinding =
        new KeyedBindingFactory(0, clientProvider, sharedProvider, paramsInstance, baseInstance);
    // ClientBindingFactory variants 2 and 3 get identical inputs and differ only in the trailing
    // int.
    ClientBindingFactory clientBinding = new ClientBindingFactory(paramsInstance, clientProvider, sharedProvider, 2);
    InstanceProvider mapInstance = InstanceProvider.of(map);
    // The client and parent fields are read again before each group of factories. They are the
    // same fields each time, so the providers passed do not change.
    clientProvider = (CachedProvider) client.clientProvider;
    sharedProvider = (CachedProvider) parent.sharedProvider;
    MapBindingFactory mapBinding = new MapBindingFactory(paramsInstance, clientProvider, mapInstance, sharedProvider);
    InstanceProvider extraInstance = (InstanceProvider) parent.extraInstance;
    KeyedBindingFactory extraKeyedBinding =
        new KeyedBindingFactory(1, clientProvider, sharedProvider, paramsInstance, extraInstance);
    ScopedBindingFactory callbackBinding =
        new ScopedBindingFactory(paramsInstance, clientProvider, callbackInstance, mapInstance, sharedProvider, 1);
    ClientBindingFactory secondClientBinding =
        new ClientBindingFactory(paramsInstance, clientProvider, sharedProvider, 3);
    InstanceProvider contextInstance = InstanceProvider.of(context);
    clientProvider = (CachedProvider) client.clientProvider;
    sharedProvider = (CachedProvider) parent.sharedProvider;
    ContextBindingFactory contextBinding = new ContextBindingFactory(paramsInstance, clientProvider, callbackInstance,
        contextInstance, mapInstance, sharedProvider);
    baseInstance = (InstanceProvider) parent.baseInstance;
    extraInstance = (InstanceProvider) parent.extraInstance;
    CompositeBindingFactory compositeBinding = new CompositeBindingFactory(paramsInstance, clientProvider, mapInstance,
        baseInstance, callbackInstance, extraInstance, sharedProvider);
    KeyedBindingFactory baseKeyedBinding =
        new KeyedBindingFactory(2, clientProvider, sharedProvider, paramsInstance, baseInstance);
    SwitchingFactory switchingBinding =
        new SwitchingFactory(paramsInstance, clientProvider, mapInstance, baseInstance, sharedProvider, 21);
    MapBindingFactory extraMapBinding = new MapBindingFactory(paramsInstance, mapInstance, extraInstance, sharedProvider);
    int sizeHint = SetProvider.sizeHint;
    // The initial capacity of 11 matches the number of factories added.
    List list = new ArrayList<>(11);
    List emptyList = Collections.EMPTY_LIST;
    list.add(keyedBinding);
    list.add(clientBinding);
    list.add(mapBinding);
    list.add(extraKeyedBinding);
    list.add(callbackBinding);
    list.add(secondClientBinding);
    list.add(contextBinding);
    list.add(compositeBinding);
    list.add(baseKeyedBinding);
    list.add(switchingBinding);
    list.add(extraMapBinding);
    // firstSet is the only set that holds mapBinding and extraMapBinding, and it has no view-based
    // bindings.
    SetProvider firstSet = new SetProvider(list, emptyList);
    InstanceProvider viewInstance = InstanceProvider.ofNullable(view);
    InstanceProvider activityInstance = InstanceProvider.ofNullable(activity);
    clientProvider = (CachedProvider) client.clientProvider;
    sharedProvider = (CachedProvider) parent.sharedProvider;
    ScopedBindingFactory viewBinding =
        new ScopedBindingFactory(paramsInstance, clientProvider, viewInstance, activityInstance, sharedProvider, 0);
    // contextDerived is cached once, so both ViewScopedFactory instances share the same
    // context-derived provider.
    CachedProvider contextDerived = CachedProvider.of(new ContextDerivedFactory(contextInstance, 7));
    ViewScopedFactory viewScopedBinding =
        new ViewScopedFactory(paramsInstance, clientProvider, contextDerived, viewInstance, sharedProvider);
    // This set drops mapBinding and extraMapBinding from the first and adds viewBinding and
    // viewScopedBinding, keeping 11 entries.
    List secondList = new ArrayList<>(11);
    List secondEmptyList = Collections.EMPTY_LIST;
    secondList.add(keyedBinding);
    secondList.add(clientBinding);
    secondList.add(extraKeyedBinding);
    secondList.add(viewBinding);
    secondList.add(viewScopedBinding);
    secondList.add(callbackBinding);
    secondList.add(secondClientBinding);
    secondList.add(contextBinding);
    secondList.add(compositeBinding);
    secondList.add(baseKeyedBinding);
    secondList.add(switchingBinding);
    SetProvider secondSet = new SetProvider(secondList, secondEmptyList);
    clientProvider = (CachedProvider) client.clientProvider;
    sharedProvider = (CachedProvider) parent.sharedProvider;
    ViewScopedFactory mapScopedBinding =
        new ViewScopedFactory(paramsInstance, clientProvider, mapInstance, contextDerived, sharedProvider);
    // This set holds the second set's 11 entries in the same order plus mapScopedBinding, 12 in
    // all.
    List thirdList = new ArrayList<>(12);
    List thirdEmptyList = Collections.EMPTY_LIST;
    thirdList.add(keyedBinding);
    thirdList.add(clientBinding);
    thirdList.add(extraKeyedBinding);
    thirdList.add(viewBinding);
    thirdList.add(viewScopedBinding);
    thirdList.add(callbackBinding);
    thirdList.add(secondClientBinding);
    thirdList.add(contextBinding);
    thirdList.add(compositeBinding);
    thirdList.add(baseKeyedBinding);
    thirdList.add(switchingBinding);
    thirdList.add(mapScopedBinding);
    SetProvider thirdSet = new SetProvider(thirdList, thirdEmptyList);
    CachedProvider primaryProvider = (CachedProvider) parent.primaryProvider;
    CachedProvider secondaryProvider = (CachedProvider) parent.secondaryProvider;
    clientProvider = (CachedProvider) client.clientProvider;
    sharedProvider = (CachedProvider) parent.sharedProvider;
    // RootFactory receives the three sets in first, second, third order, alongside the parent's
    // primary and secondary providers.
    root = CachedProvider.of(new RootFactory(primaryProvider, secondaryProvider, clientProvider, callbackInstance,
        nameInstance, paramsInstance, firstSet, secondSet, thirdSet, sharedProvider));
  }

  /**
   * Context, options and name are wrapped with of; every other input comes from the app component.
   */
  public ComponentGraph(AppComponent app, Context context, String name, SessionOptions options) {
    InstanceProvider contextInstance = InstanceProvider.of(context);
    InstanceProvider optionsInstance = InstanceProvider.of(options);
    InstanceProvider nameInstance = InstanceProvider.of(name);
    CachedProvider scopeProvider = app.scopeProvider;
    // indexedProvider and derivedProvider are cached and passed both to the switching factory and
    // directly to the root, so the two share the same instances.
    CachedProvider indexedProvider = CachedProvider.of(new IndexedFactory(scopeProvider, 27));
    CachedProvider settingsProvider = app.settingsProvider;
    CachedProvider derivedProvider = CachedProvider.of(new DerivedFactory(settingsProvider, 11));
    CachedProvider coreProvider = app.coreProvider;
    InstanceProvider appInstance = app.appInstance;
    // This uses SwitchingFactory variant 18, while the first constructor uses variant 21 with
    // different inputs.
    CachedProvider switchingProvider = CachedProvider.of(
        new SwitchingFactory(contextInstance, coreProvider, appInstance, indexedProvider, derivedProvider, 18));
    AppConfig config = app.config;
    CachedProvider stateProvider = app.stateProvider;
    root = CachedProvider.of(new ServiceFactory(contextInstance, optionsInstance, nameInstance, switchingProvider,
        indexedProvider, derivedProvider, config, stateProvider, scopeProvider));
  }
}
