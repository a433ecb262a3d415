package com.lannozo.moviesdownloader;

import android.app.ActivityManager;
import android.app.Application;
import android.content.res.Configuration;
import android.util.Log;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.q;

import expo.modules.downloaderlaunchscreen.LaunchScreen;

import io.sentry.SentryLevel;
import io.sentry.android.core.a2;
import io.sentry.android.core.c2;
import io.sentry.android.core.r0;
import io.sentry.o4;
import io.sentry.react.a;
import io.sentry.react.b;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.Pair;

import org.json.JSONObject;

import unnamed.AppLifecycleListener;
import unnamed.BackgroundWork;
import unnamed.BuildChannel;
import unnamed.ChannelFlags;
import unnamed.CollectionUtils;
import unnamed.Errors;
import unnamed.ExpoPackage;
import unnamed.ExpoPackages;
import unnamed.FatalErrorHandler;
import unnamed.FeatureFlagState;
import unnamed.FlagAccessor;
import unnamed.FlagOverrideProvider;
import unnamed.IssueDetails;
import unnamed.LazyValue;
import unnamed.LifecycleListeners;
import unnamed.Lists;
import unnamed.MultiActionFunction0;
import unnamed.PrimaryChannelFlags;
import unnamed.RecoveryCallback;
import unnamed.ReleaseChannel;
import unnamed.SoftExceptionFilter;
import unnamed.SoftExceptionHandler;
import unnamed.SoftExceptionListener;
import unnamed.UnmatchedCaseException;
import unnamed.WorkConfigBuilder;
import unnamed.WorkConfiguration;
import unnamed.WorkExceptionHandler;
import unnamed.WorkIssue;
import unnamed.WorkScheduler;

/**
 * Starts Sentry, the launch screen, the release channel, background work and feature flags, then
 * notifies Expo lifecycle listeners. A failure in the middle steps is handed to FatalErrorHandler.
 */
public final class MainApplication extends Application implements ReactApplication {
  /** The React host's developer-support mode: off in this build. */
  public static final int DEFAULT_MODE = 0;


  /**
   * The React host is built on the first getReactHost call, not at construction.
   */
  public final LazyValue reactHost = new LazyValue(new MultiActionFunction0(this, 5));

  /**
   * Initialization and scheduling failures get separate handlers. The shared background executor
   * must be non-null.
   */
  public static WorkConfiguration createWorkManagerConfiguration() {
    WorkConfigBuilder builder = new WorkConfigBuilder(Log.INFO);
    builder.initializationHandler = new WorkExceptionHandler(0);
    builder.schedulingHandler = new WorkExceptionHandler(1);
    Executor executor = (Executor) BackgroundWork.lazyExecutor.getValue();
    executor.getClass();
    builder.executor = executor;
    return new WorkConfiguration(builder);
  }

  public final q getReactHost() {
    return (q) this.reactHost.getValue();
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    newConfig.getClass();
    super.onConfigurationChanged(newConfig);
    // Listeners are collected once from all Expo packages and cached statically. Each package must
    // return a non-null list. onCreate builds the same cache.
    Iterable iterable = LifecycleListeners.cached;
    if (iterable == null) {
      ArrayList<AppLifecycleListener> listeners = new ArrayList<>();
      for (ExpoPackage expoPackage : ExpoPackages.all()) {
        List<AppLifecycleListener> packageListeners = expoPackage.createApplicationLifecycleListeners(this);
        packageListeners.getClass();
        CollectionUtils.addAll(packageListeners, listeners);
      }
      LifecycleListeners.cached = listeners;
      iterable = listeners;
    }
    Iterator it = iterable.iterator();
    while (it.hasNext()) {
      ((AppLifecycleListener) it.next()).onConfigurationChanged();
    }
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    // The same option object is used on the file path and on both fallback paths.
    a2 sharedOption = new a2(2);
    r0 sentryLogger = b.c;
    // Starts Sentry from the configuration file, or with default options when it is missing.
    try {
      JSONObject config = b.d(this);
      // A missing file and a file that does not convert to a map both start Sentry with the same
      // defaults.
      if (config == null) {
        o4[] options = {new a2(4), sharedOption, new a2(3)};
        a configuration = new a(options);
        c2.b(this, configuration, new r0(1));
      } else {
        JavaOnlyMap configMap = b.b(config);
        if (configMap == null) {
          o4[] fallbackOptions = {new a2(4), sharedOption, new a2(3)};
          a fallbackConfiguration = new a(fallbackOptions);
          c2.b(this, fallbackConfiguration, new r0(1));
        } else {
          b.e(this, configMap, null, sharedOption, sentryLogger);
        }
      }
    } catch (Exception e) {
      sentryLogger.f(SentryLevel.ERROR, "Failed to start Sentry with options from configuration file.", e);
      Errors.logError("Failed to initialize Sentry's React Native SDK", e);
      // A Sentry startup failure skips every later step, including channel, flags and listener
      // dispatch.
      return;
    }
    unnamed.LocaleDirectionSync.syncLocaleDirection(this);
    LaunchScreen.onApplicationCreate(this);
    ReleaseChannel channel;
    try {
      // "stable" becomes "STABLE"; any name with no matching constant falls back to STABLE.
      String upperCase = "stable".toUpperCase(Locale.ROOT);
      upperCase.getClass();
      channel = ReleaseChannel.valueOf(upperCase);
    } catch (IllegalArgumentException unused) {
      channel = ReleaseChannel.STABLE;
    }
    channel.getClass();
    BuildChannel.current = channel;
    try {
      try {
        // A work scheduler failure is only reported; startup continues.
        WorkScheduler.getInstance(this).getClass();
      } catch (Exception e) {
        BackgroundWork.report(WorkIssue.WORK_INITIALIZATION, e, new IssueDetails(5));
      }
      io.sentry.config.a.F(this);
      // Feature flag defaults follow the release channel.
      int ordinal = BuildChannel.current.ordinal();
      // Ordinal 0 uses PrimaryChannelFlags, 1 uses ChannelFlags(0), 2 uses ChannelFlags(1). Any
      // other ordinal throws, and the catch below treats it as fatal.
      ChannelFlags flagDefaults = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : new ChannelFlags(1) : new ChannelFlags(0) : new PrimaryChannelFlags(0);
      if (flagDefaults == null) {
        throw new UnmatchedCaseException();
      }
      FlagOverrideProvider overrides = new FlagOverrideProvider(flagDefaults);
      FlagAccessor accessor = new FlagAccessor();
      // The returned text names flags read before the override took effect. A non-empty result is
      // only logged.
      String readFlags = ReactNativeFeatureFlagsCxxInterop.dangerouslyForceOverride(overrides);
      FeatureFlagState.accessor = accessor;
      if (readFlags != null && readFlags.length() != 0) {
        Log.w("VexoraFlags", "flags read before the override: ".concat(readFlags));
      }
    } catch (Throwable error) {
      // The failure is kept with store links that MainActivity opens before rethrowing it.
      List storeLinks = Lists.of(new Pair[]{new Pair("market://details?id=com.vexora.moviesdownloader", "com.android.vending"), new Pair("https://play.google.com/store/apps/details?id=com.vexora.moviesdownloader", null)});
      // If recover itself throws, recovered stays false and the recorded error is rethrown.
      boolean recovered = false;
      try {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // The process importance from getMyMemoryState is passed along with the error.
        recovered = FatalErrorHandler.recover(error, storeLinks, runningAppProcessInfo.importance, new RecoveryCallback(5));
      } catch (Throwable unused) {
      }
      if (!recovered) {
        throw error;
      }
      // After recovery, listener dispatch and the soft exception listener are skipped.
      return;
    }
    Iterable iterable = LifecycleListeners.cached;
    if (iterable == null) {
      ArrayList<AppLifecycleListener> listeners = new ArrayList<>();
      Iterator<ExpoPackage> it = ExpoPackages.all().iterator();
      while (it.hasNext()) {
        List<AppLifecycleListener> packageListeners = it.next().createApplicationLifecycleListeners(this);
        packageListeners.getClass();
        CollectionUtils.addAll(packageListeners, listeners);
      }
      LifecycleListeners.cached = listeners;
      iterable = listeners;
    }
    Iterator it2 = iterable.iterator();
    while (it2.hasNext()) {
      ((AppLifecycleListener) it2.next()).onCreate(this);
    }
    SoftExceptionHandler handler = new SoftExceptionHandler(18);
    SoftExceptionFilter filter = new SoftExceptionFilter(3);
    ReactSoftExceptionLogger.addListener(new SoftExceptionListener(filter, handler));
  }
}
