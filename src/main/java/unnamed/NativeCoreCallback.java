/*
 * Runs one of eight branches, chosen by the index fixed at construction, and settles the promise
 * passed as the second argument. Cases 0 and 3 to 5 drive the module's review or app-update
 * managers, case 1 reports install flags, case 2 inspects activity and React host lifecycle, and
 * case 6 and the default branch start nonce-based requests. When a request goes asynchronous, the
 * promise is handed to a completion listener instead of being resolved here. Failed guards, and
 * exceptions caught while starting a request, resolve a fixed fallback value.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.common.LifecycleState;
import com.facebook.react.runtime.ReactHostImpl;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.lannozo.moviesdownloader.MainApplication;

import expo.modules.wambeshnativecore.WambeshNativeCoreModule;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the untyped two-argument function interface: p0 carries an Object[] of call arguments
 * in case 5, case 6 and the default branch, and p1 is always cast to PromiseHandle.
 */
public final class NativeCoreCallback implements Function2 {
  /**
   * Selects the branch in invoke; any value other than 0 to 6 runs the default branch.
   */
  public final int index;
  public final WambeshNativeCoreModule module;

  public NativeCoreCallback(WambeshNativeCoreModule module, int index) {
    this.index = index;
    this.module = module;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // Arrow-form cases do not fall through, so each call runs exactly one branch.
    switch (index) {
      case 0 -> {
        PromiseHandle promise = (PromiseHandle) p1;

        boolean installedFromPlay = this.module.installedFromPlay();
        ReviewManager reviewManager = this.module.reviewManager();
        // All three conditions must hold before the review flow is requested; on that path
        // resolving the promise is left to the listener, which gets the module, the flag, the
        // promise and the manager.
        if (installedFromPlay && reviewManager != null && this.module.foregroundActivity() != null) {
          try {
            reviewManager.requestReviewFlow()
              .addOnCompleteListener(new ReviewFlowListener(this.module, installedFromPlay, promise, reviewManager));
          } catch (Exception e) {
            promise.resolve("unavailable");
          }
        } else {
          promise.resolve("unavailable");
        }
      }
      case 1 -> {
        PromiseHandle promise = (PromiseHandle) p1;

        // A null context or application context resolves null; on success the map holds the flags
        // read from the application context and its package name.
        Context ctx = this.module.getAppContext().b.f();
        Context app = (ctx != null) ? ctx.getApplicationContext() : null;
        if (app != null) {
          try {
            // An exception while reading or converting the flags also resolves null, so a read
            // failure looks the same as a missing context.
            Map flags = InstallFlags.toMap(InstallFlags.read(app));
            promise.resolveMap(
              MapUtils.mapOf(new Pair[] {
                new Pair<>("flags", flags),
                new Pair<>("packageName", app.getPackageName())
              })
            );
          } catch (Exception e) {
            promise.resolve((Object) null);
          }
        } else {
          promise.resolve((Object) null);
        }
      }
      case 2 -> {
        PromiseHandle promise = (PromiseHandle) p1;

        // Anything other than a non-null LifecycleHolder activity resolves "unknown".
        Activity activity = this.module.getAppContext().d();
        if (activity != null && activity instanceof LifecycleHolder owner) {
          // Already resumed means nothing is done. Otherwise hostImpl.h is called only when the host
          // itself still reports RESUMED.
          if (owner.getLifecycle().state.compareTo(LifecycleStage.RESUMED) >= 0) {
            promise.resolve("resumed");
          } else {
            Application application = activity.getApplication();
            // Without the app's own Application subclass there is no React host to reach, so the
            // result is "unknown".
            MainApplication app = application instanceof MainApplication
              ? (MainApplication) application : null;
            if (app != null) {
              com.facebook.react.q reactHost = app.getReactHost();
              if (reactHost != null) {
                ReactHostImpl hostImpl = (ReactHostImpl) reactHost;
                if (hostImpl.o.c == LifecycleState.RESUMED) {
                  hostImpl.h(activity);
                  promise.resolve("paused");
                } else {
                  promise.resolve("paused-already");
                }
              } else {
                promise.resolve("unknown");
              }
            } else {
              promise.resolve("unknown");
            }
          }
        } else {
          promise.resolve("unknown");
        }
      }
      case 3 -> {
        PromiseHandle promise = (PromiseHandle) p1;

        // STATUS_DEFAULTS answers three separate cases: installedFromPlay() false, no update
        // manager, and an exception while requesting update info.
        if (!this.module.installedFromPlay()) {
          promise.resolveMap(AppUpdateStatusMap.STATUS_DEFAULTS);
        } else {
          AppUpdateManager updateManager = this.module.storeUpdateManager();
          if (updateManager == null) {
            promise.resolveMap(AppUpdateStatusMap.STATUS_DEFAULTS);
          } else {
            try {
              // Only the request is started here; MapResultListener resolves the promise when the
              // task completes.
              updateManager.getAppUpdateInfo()
                .addOnCompleteListener(new MapResultListener(promise, 25));
            } catch (Exception e) {
              promise.resolveMap(AppUpdateStatusMap.STATUS_DEFAULTS);
            }
          }
        }
      }
      case 4 -> {
        PromiseHandle promise = (PromiseHandle) p1;

        // Unlike case 3, installedFromPlay() is not checked; only a null manager or a thrown
        // exception yields false.
        AppUpdateManager updateManager = this.module.storeUpdateManager();
        if (updateManager == null) {
          promise.resolveBoolean(false);
        } else {
          try {
            updateManager.completeUpdate()
              .addOnCompleteListener(new BooleanResultListener(promise, 29));
          } catch (Exception e) {
            promise.resolveBoolean(false);
          }
        }
      }
      case 5 -> {
        Object[] args = (Object[]) p0;
        PromiseHandle promise = (PromiseHandle) p1;

        final String typeStr = (String) args[0];
        // Only the exact string "immediate" selects 1; for example "flexible" gives 0.
        int immediate = Equality.areEqual(typeStr, "immediate") ? 1 : 0;
        if (!this.module.installedFromPlay()) {
          promise.resolve("unavailable");
        } else {
          AppUpdateManager updateManager = this.module.storeUpdateManager();
          // Both the manager and a non-null activity from getAppContext().d() are needed; a
          // missing one gives "unavailable", while an exception while requesting info gives
          // "failed".
          if (updateManager != null && this.module.getAppContext().d() != null) {
            try {
              updateManager.getAppUpdateInfo()
                .addOnCompleteListener(new UpdateStartListener(immediate, promise, this.module, updateManager));
            } catch (Exception e) {
              promise.resolve("failed");
            }
          } else {
            promise.resolve("unavailable");
          }
        }
      }
      case 6 -> {
        Object[] args = (Object[]) p0;
        PromiseHandle promise = (PromiseHandle) p1;

        // Argument order is args[0] for the nonce and args[1] for the optional project; a blank
        // nonce or no foreground activity resolves status "unavailable".
        final String projectOrNull = (String) args[1];
        final String nonce = (String) args[0];
        Activity act = this.module.foregroundActivity();
        if (act != null && !StringChecks.isBlank(nonce)) {
          try {
            // An empty project string is passed on as null: "" becomes null while "abc" is kept.
            String project = (projectOrNull != null && projectOrNull.length() != 0) ? projectOrNull : null;
            ArrayList<PairItem> params = new ArrayList<>();
            params.add(new PairItem(nonce, project));
            RequestConfig cfg = new RequestConfig(params);
            // The executor is built on a Handler for the main looper, and the request's result
            // goes to PromiseResultListener.
            Handler h = new Handler(Looper.getMainLooper());
            new RequestBuilder(6).request(act, cfg, new HandlerExecutor(h, 4), new PromiseResultListener(promise, 23));
          } catch (Exception e) {
            promise.resolveMap(MapUtils.mapOf(new Pair<>("status", "unavailable")));
          }
        } else {
          promise.resolveMap(MapUtils.mapOf(new Pair<>("status", "unavailable")));
        }
      }
      default -> {
        Object[] args = (Object[]) p0;
        PromiseHandle promise = (PromiseHandle) p1;

        final String projectOrNull = (String) args[1];
        final String nonce = (String) args[0];
        Context ctx = this.module.getAppContext().b.f();
        Context app = ctx != null ? ctx.getApplicationContext() : null;
        if (app != null && !StringChecks.isBlank(nonce)) {
          try {
            // The project is trimmed and parsed, and kept only as a positive Long: " 42 " gives
            // 42, while "0", "-3" or a null parse result give null.
            final Long cloud = (projectOrNull != null) ? NumberParser.parseLongOrNull(StringChecks.trim(projectOrNull).toString()) : null;
            final Long cloudProj = (cloud != null && cloud.longValue() > 0L) ? cloud : null;
            IntegrityClient client;
            // Lazily create the shared client from the application context
            synchronized (IntegrityClientHolder.class) {
              // Checked and set under the class lock so concurrent calls build at most one client;
              // later calls reuse it whatever context they bring.
              if (IntegrityClientHolder.instance == null) {
                Context appContext = app.getApplicationContext();
                IntegrityClientHolder.instance = new IntegrityClient(appContext == null ? app : appContext);
              }
              client = IntegrityClientHolder.instance;
            }
            ((IntegrityApi) ((IntegrityApiProvider) client.provider).get())
              .requestToken(new IntegrityRequest(nonce, cloudProj))
              .addOnCompleteListener(new TokenListener(14, promise, app));
          } catch (Exception e) {
            promise.resolveMap(MapUtils.mapOf(new Pair<>("status", "unavailable")));
          }
        } else {
          promise.resolveMap(MapUtils.mapOf(new Pair<>("status", "unavailable")));
        }
      }
    }
    // Returned by every branch; results travel only through the promise.
    return Unit.INSTANCE;
  }
}
