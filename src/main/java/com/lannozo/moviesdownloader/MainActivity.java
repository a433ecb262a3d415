package com.lannozo.moviesdownloader;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.ReactMarker;

import expo.modules.downloaderlaunchscreen.LaunchScreen;

import java.util.List;

import kotlin.Pair;

import unnamed.BackCallback;
import unnamed.FatalErrorHandler;
import unnamed.FragmentCallbacks;
import unnamed.FragmentCallbacksHolder;
import unnamed.FragmentLifecycleDispatcher;
import unnamed.LaunchScreenListener;
import unnamed.MainBackCallback;
import unnamed.PreDrawListener;
import unnamed.ScreenRoutes;
import unnamed.SplashExitHandler;
import unnamed.SplashScreenController;
import unnamed.SplashScreenController31;
import unnamed.StartupMarkers;
import unnamed.SupportFragmentManager;

/**
 * Activity hosting the React app. Before any setup it replays a fatal startup error recorded by
 * the application, then installs the splash screen and restores the last screen route.
 */
public final class MainActivity extends ReactActivity {
  public final MainBackCallback backCallback = new MainBackCallback(this, 0);

  // The back callback is switched off while the default back handling runs.
  @Override
  public final void invokeDefaultOnBackPressed() {
    // While disabled, the dispatcher skips this callback, so the default handling below cannot
    // re-enter it.
    BackCallback callback = this.backCallback;
    callback.setEnabled(false);
    try {
      // On API 30 and below the task is sent to the back instead of finishing; default handling
      // runs only when moveTaskToBack reports it could not move the task.
      if (Build.VERSION.SDK_INT <= 30) {
        if (!moveTaskToBack(false)) {
          super.invokeDefaultOnBackPressed();
        }
        return;
      }
      super.invokeDefaultOnBackPressed();
    } finally {
      // Runs on every path, including the early return and a throw, so the callback is never left
      // disabled.
      callback.setEnabled(true);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // A pending error means Application.onCreate failed. It is handled before any window or React
    // setup.
    if (FatalErrorHandler.pending != null) {
      Pair pending = FatalErrorHandler.takePending();
      // takePending can still yield null, in which case normal startup continues.
      if (pending != null) {
        Throwable originalError = (Throwable) pending.getFirst();
        List<Pair> links = (List<Pair>) pending.getSecond();
        // Opens the first store link that can be launched, then rethrows the recorded startup error.
        try {
          // Each pair holds a link to view and an optional package to pin the intent to. A link
          // whose launch throws is skipped and the next one is tried.
          for (Pair link : links) {
            String uri = (String) link.getFirst();
            String targetPackage = (String) link.getSecond();
            try {
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              if (targetPackage != null) {
                intent.setPackage(targetPackage);
              }
              startActivity(intent);
              // Only the first link that starts is used.
              break;
            } catch (Throwable ignored) {
            }
          }
        } catch (Throwable ignored) {
        }
        // The recorded throwable always leaves onCreate unchanged, even if opening links failed.
        // rethrowUnchecked never returns; the throw only ends this path for flow analysis.
        throw rethrowUnchecked(originalError);
      }
    }
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    SupportFragmentManager manager = getSupportFragmentManager();
    FragmentCallbacks callback = new FragmentCallbacks();
    FragmentLifecycleDispatcher dispatcher = manager.lifecycleDispatcher;
    dispatcher.getClass();
    dispatcher.callbacks.add(new FragmentCallbacksHolder(callback));
    // super.onCreate receives null below, so this key is the only saved state carried over. It is
    // null on a fresh start.
    ScreenRoutes.restoredRoute =
        savedInstanceState != null ? savedInstanceState.getString("vexora.lastScreen") : null;
    // Logs only whether values exist, never the route itself.
    Log.i(
        "VexoraLastScreen",
        "restore: saved state="
            + (savedInstanceState != null)
            + " route="
            + (ScreenRoutes.restoredRoute != null));
    SplashScreenController splashScreen =
        Build.VERSION.SDK_INT >= 31
            ? new SplashScreenController31(this)
            : new SplashScreenController(this);
    // Installed before super.onCreate so the splash is in place before React creates its views.
    splashScreen.install();
    ReactMarker.addListener(StartupMarkers.listener);
    final View contentView = findViewById(android.R.id.content);
    contentView
        .getViewTreeObserver()
        .addOnPreDrawListener(
            new PreDrawListener(contentView, 3));
    // API 33 gets no exit handler.
    if (Build.VERSION.SDK_INT != 33) {
      splashScreen.setExitHandler(new SplashExitHandler(22));
    }
    super.onCreate(null);
    // The back callback is registered only on API 33 through 35.
    if (Build.VERSION.SDK_INT >= 33
        && Build.VERSION.SDK_INT < 36) {
      getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
    LaunchScreen.attach(this, Color.parseColor("#09090b"), new LaunchScreenListener(8));
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // outState must be non-null; getClass throws NullPointerException otherwise.
    outState.getClass();
    super.onSaveInstanceState(outState);
    String route = ScreenRoutes.currentRoute;
    Log.i("VexoraLastScreen", "save: route kept=" + (route != null));
    // With no current route the key stays absent, and the next onCreate restores null.
    if (route != null) {
      outState.putString("vexora.lastScreen", route);
    }
  }

  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
    // At the call site T is inferred as RuntimeException and the cast is erased, so any checked
    // throwable passes through undeclared.
    throw (T) error;
  }
}
