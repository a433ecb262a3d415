/*
 * Each instance stands for one native-module call, and caseId, fixed at construction, picks which
 * branch of invoke runs against the shared module. Cases 0 to 4 take a PromiseHandle from args[0]
 * and settle it. They do so directly, or, in cases 0, 3 and 4, later through a completion listener
 * added to the task the Play client returns. Cases 5 to 9 read their argument from args[0] and
 * return a Boolean. Case 10 and later ignore the input and return a String, Boolean, Map or null.
 * Most branches fetch a context through module.getAppContext().b.f() and fall back to their
 * default when it is null.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.LocaleManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.facebook.react.ReactHost;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.runtime.ReactHostImpl;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.lannozo.moviesdownloader.MainApplication;

import expo.modules.wambeshnativecore.WambeshNativeCoreModule;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModuleCallDispatcher implements Function1 {
    public final WambeshNativeCoreModule module;
    /**
     * Values 0 to 12 have their own branches. Any other value, negatives included, runs the
     * default memory-info branch.
     */
    public final int caseId;

    public ModuleCallDispatcher(WambeshNativeCoreModule module, int caseId) {
        this.caseId = caseId;
        this.module = module;
    }

    @Override
    public final Object invoke(Object input) {
        // These are shared defaults. success starts true and is cleared on failure, flag starts
        // false and is set only on success, and result starts null. A case that fails its checks
        // returns the default unchanged.
        boolean success = true;
        ClipboardManager clipboard = null;
        MainApplication application = null;
        Object result = null;
        boolean flag = false;
        switch (this.caseId) {
            case 0: {
                Object[] args = (Object[]) input;
                PromiseHandle promise = (PromiseHandle) args[0];
                boolean fromPlay = module.installedFromPlay();
                ReviewManager reviewClient = module.reviewManager();
                Object outcome;
                // All three checks must pass, or "unavailable" is resolved at once. When the flow
                // starts, the return value is the task from addOnCompleteListener instead of Unit,
                // and ReviewFlowListener settles the promise later. A synchronous throw from
                // requestReviewFlow also ends in "unavailable".
                if (fromPlay && reviewClient != null && module.foregroundActivity() != null) {
                    try {
                        outcome = reviewClient.requestReviewFlow()
                                .addOnCompleteListener(new ReviewFlowListener(module, fromPlay, promise, reviewClient));
                    } catch (Exception e) {
                        promise.resolve("unavailable");
                        outcome = Unit.INSTANCE;
                    }
                } else {
                    promise.resolve("unavailable");
                    outcome = Unit.INSTANCE;
                }
                return outcome;
            }
            case 1: {
                Object[] args = (Object[]) input;
                PromiseHandle promise = (PromiseHandle) args[0];
                Context context = module.getAppContext().b.f();
                Context applicationContext;
                // It resolves a two-entry map: flags, read from the application context by
                // InstallFlags and turned into a map, and packageName. A missing context, a
                // missing application context or any exception while reading resolves null
                // instead.
                if (context != null && (applicationContext = context.getApplicationContext()) != null) {
                    try {
                        Pair[] pairs = new Pair[2];
                        Map flags = InstallFlags.toMap(InstallFlags.read(applicationContext));
                        pairs[0] = new Pair<>("flags", flags);
                        String packageName = applicationContext.getPackageName();
                        pairs[1] = new Pair<>("packageName", packageName);
                        promise.resolveMap(MapUtils.mapOf(pairs));
                    } catch (Exception e) {
                        promise.resolve((Object) null);
                    }
                } else {
                    promise.resolve((Object) null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object[] args = (Object[]) input;
                PromiseHandle promise = (PromiseHandle) args[0];
                Activity activity = module.getAppContext().d();
                LifecycleHolder owner;
                // The activity counts only when it is also a LifecycleHolder. Otherwise "unknown"
                // is resolved.
                if (activity instanceof LifecycleHolder) {
                    owner = (LifecycleHolder) activity;
                } else {
                    owner = null;
                }
                if (activity != null && owner != null) {
                    // At or past RESUMED (compareTo >= 0), "resumed" is reported without touching
                    // the host. Otherwise the ReactHost is reached through a MainApplication.
                    // "paused-already" is resolved when hostImpl.o.c is not RESUMED. If it is
                    // RESUMED, hostImpl.h(activity) is called first and then "paused" is resolved.
                    // "unknown" is resolved when the application is another type or has no host.
                    if (((LifecycleRegistryImpl) owner.getLifecycle()).state.compareTo(LifecycleStage.RESUMED) >= 0) {
                        promise.resolve("resumed");
                    } else {
                        Application app = activity.getApplication();
                        if (app instanceof MainApplication) {
                            application = (MainApplication) app;
                        }
                        if (application != null) {
                            ReactHost host = application.getReactHost();
                            if (host != null) {
                                ReactHostImpl hostImpl = (ReactHostImpl) host;
                                if (hostImpl.o.c != LifecycleState.RESUMED) {
                                    promise.resolve("paused-already");
                                } else {
                                    hostImpl.h(activity);
                                    promise.resolve("paused");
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
                return Unit.INSTANCE;
            }
            case 3: {
                Object[] args = (Object[]) input;
                PromiseHandle promise = (PromiseHandle) args[0];
                Object outcome;
                // STATUS_DEFAULTS is resolved when the app was not installed from Play, when there
                // is no update manager, or when getAppUpdateInfo throws synchronously. Otherwise
                // MapResultListener settles the promise when the task completes, and the task is
                // returned.
                if (!module.installedFromPlay()) {
                    promise.resolveMap(AppUpdateStatusMap.STATUS_DEFAULTS);
                    outcome = Unit.INSTANCE;
                } else {
                    AppUpdateManager updateClient = module.storeUpdateManager();
                    if (updateClient == null) {
                        promise.resolveMap(AppUpdateStatusMap.STATUS_DEFAULTS);
                        outcome = Unit.INSTANCE;
                    } else {
                        try {
                            outcome = updateClient.getAppUpdateInfo()
                                    .addOnCompleteListener(new MapResultListener(promise, 25));
                        } catch (Exception e) {
                            promise.resolveMap(AppUpdateStatusMap.STATUS_DEFAULTS);
                            outcome = Unit.INSTANCE;
                        }
                    }
                }
                return outcome;
            }
            case 4: {
                Object[] args = (Object[]) input;
                PromiseHandle promise = (PromiseHandle) args[0];
                AppUpdateManager updateClient = module.storeUpdateManager();
                Object outcome;
                // It resolves false when no update manager exists or completeUpdate throws
                // synchronously. Otherwise BooleanResultListener settles the promise later.
                if (updateClient == null) {
                    promise.resolveBoolean(false);
                    outcome = Unit.INSTANCE;
                } else {
                    try {
                        outcome = updateClient.completeUpdate()
                                .addOnCompleteListener(new BooleanResultListener(promise, 29));
                    } catch (Exception e) {
                        promise.resolveBoolean(false);
                        outcome = Unit.INSTANCE;
                    }
                }
                return outcome;
            }
            case 5: {
                Object[] args = (Object[]) input;
                String text = (String) args[0];
                ReactContext context = module.getAppContext().b.f();
                if (context != null) {
                    // It returns true only when the clip was set. It returns false when there is
                    // no context, when the service is not a ClipboardManager, or when
                    // setPrimaryClip throws.
                    Object systemService = context.getSystemService("clipboard");
                    if (systemService instanceof ClipboardManager) {
                        clipboard = (ClipboardManager) systemService;
                    }
                    if (clipboard != null) {
                        ClipData data = ClipData.newPlainText("", text);
                        // The sensitive extra is added only on API 33 and up. Older platforms
                        // receive the plain clip.
                        if (Build.VERSION.SDK_INT >= 33) {
                            // mark the copied text as sensitive
                            ClipDescription description = data.getDescription();
                            PersistableBundle extras = new PersistableBundle();
                            extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
                            description.setExtras(extras);
                        }
                        try {
                            clipboard.setPrimaryClip(data);
                        } catch (Exception e) {
                            success = false;
                        }
                        flag = success;
                    }
                }
                return flag;
            }
            case 6: {
                Object[] args = (Object[]) input;
                String packageName = (String) args[0];
                Context context = module.getAppContext().b.f();
                if (context != null) {
                    // the package is installed when its info can be read
                    try {
                        // API 33 and up use the PackageInfoFlags overload, and older levels use
                        // the int-flags one. Any exception, including a package that is not found,
                        // gives false, as does a missing context.
                        if (Build.VERSION.SDK_INT >= 33) {
                            context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
                        } else {
                            context.getPackageManager().getPackageInfo(packageName, 0);
                        }
                    } catch (Exception e) {
                        success = false;
                    }
                    flag = success;
                }
                return flag;
            }
            case 7: {
                Object[] args = (Object[]) input;
                int value = ((Number) args[0]).intValue();
                // It returns true once ModuleRunnable is posted to the main looper, before it has
                // run, and false only when there is no context. intValue truncates, so 2.9 becomes
                // 2.
                if (module.getAppContext().b.f() == null) {
                    success = false;
                } else {
                    new Handler(Looper.getMainLooper()).post(new ModuleRunnable(module, value, 3));
                }
                return success;
            }
            case 8: {
                Object[] args = (Object[]) input;
                int value = ((Number) args[0]).intValue();
                Context context = module.getAppContext().b.f();
                // only in debuggable builds
                if (context == null || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                    success = false;
                } else {
                    new Handler(Looper.getMainLooper()).post(new DebugLevelRunnable(value));
                }
                return success;
            }
            case 9: {
                Object[] args = (Object[]) input;
                String languageTag = (String) args[0];
                Context context = module.getAppContext().b.f();
                LocaleManager localeManager;
                // This needs API 33 and a LocaleManager, or false is returned. A null or blank tag
                // sets the empty list, which drops any per-app locale. Any other tag is parsed by
                // LocaleList.forLanguageTags.
                if (Build.VERSION.SDK_INT >= 33 && context != null
                        && (localeManager = context.getSystemService(LocaleManager.class)) != null) {
                    localeManager.setApplicationLocales(languageTag != null && !StringChecks.isBlank(languageTag)
                            ? LocaleList.forLanguageTags(languageTag)
                            : LocaleList.getEmptyLocaleList());
                    // reading the field initializes LocaleDirectionSync
                    Set directions = LocaleDirectionSync.rtlLanguages;
                    // The preference is written only for a non-blank tag, and a blank tag leaves
                    // the old value. Key "seen" gets "app:" plus the language subtag of the
                    // trimmed tag, so " pt-BR " stores "app:pt". apply() writes asynchronously.
                    if (languageTag != null && !StringChecks.isBlank(languageTag)) {
                        context.getSharedPreferences("wambesh.launchDirection", 0).edit()
                                .putString("seen",
                                "app:" + Locale.forLanguageTag(StringChecks.trim(languageTag).toString()).getLanguage())
                                .apply();
                    }
                } else {
                    success = false;
                }
                return success;
            }
            case 10: {
                Context context = module.getAppContext().b.f();
                if (Build.VERSION.SDK_INT >= 33 && context != null) {
                    LocaleManager localeManager = context.getSystemService(LocaleManager.class);
                    if (localeManager != null) {
                        LocaleList applicationLocales = localeManager.getApplicationLocales();
                        // It returns the first per-app locale's tag, such as "fr-CA". It returns
                        // null below API 33, without a context or LocaleManager, or when no
                        // per-app locale is set.
                        if (!applicationLocales.isEmpty()) {
                            Locale locale = applicationLocales.get(0);
                            if (locale != null) {
                                result = locale.toLanguageTag();
                            }
                        }
                    }
                }
                return result;
            }
            case 11: {
                ReactContext context = module.getAppContext().b.f();
                Object systemService;
                if (context != null) {
                    systemService = context.getSystemService("phone");
                } else {
                    systemService = null;
                }
                TelephonyManager telephony;
                if (systemService instanceof TelephonyManager) {
                    telephony = (TelephonyManager) systemService;
                } else {
                    telephony = null;
                }
                if (telephony != null) {
                    try {
                        String simCountryIso = telephony.getSimCountryIso();
                        String networkCountryIso = telephony.getNetworkCountryIso();
                        // The SIM country is tried first. The network country is used only when
                        // normalize returns null for the SIM value, and it may also be null. Any
                        // exception leaves the result null.
                        String countryCode = CountryCodes.normalize(simCountryIso);
                        if (countryCode == null) {
                            result = CountryCodes.normalize(networkCountryIso);
                        } else {
                            result = countryCode;
                        }
                    } catch (Exception e) {
                        // country stays unknown
                    }
                }
                return result;
            }
            case 12: {
                Context testLabContext = module.getAppContext().b.f();
                if (testLabContext != null) {
                    ContentResolver contentResolver = testLabContext.getContentResolver();
                    if (contentResolver != null) {
                        // It returns true only when the system setting equals "true". A missing
                        // context or resolver, or any Throwable, gives false.
                        try {
                            flag = Equality.areEqual(Settings.System.getString(contentResolver, "firebase.test.lab"), "true");
                        } catch (Throwable e) {
                            // treated as not running in Test Lab
                        }
                    }
                }
                return flag;
            }
            default: {
                Context activityCtx = module.getAppContext().b.f();
                Context activityAppContext;
                if (activityCtx != null) {
                    activityAppContext = activityCtx.getApplicationContext();
                } else {
                    activityAppContext = null;
                }
                if (activityAppContext != null) {
                    Object outcome;
                    try {
                        // It builds a map of lowMemory, availBytes and thresholdBytes, with the
                        // byte counts as doubles, so 2147483648 becomes 2.147483648E9. It returns
                        // null when there is no context, when there is no ActivityManager (the
                        // early return below), or when any Throwable is wrapped in FailureResult
                        // and dropped at the check after the try.
                        Object activityManager = activityAppContext.getSystemService("activity");
                        ActivityManager manager;
                        if (activityManager instanceof ActivityManager) {
                            manager = (ActivityManager) activityManager;
                        } else {
                            manager = null;
                        }

                        if (manager == null) {
                            return result;
                        }

                        Pair[] pairs = new Pair[3];
                        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                        manager.getMemoryInfo(memoryInfo);
                        boolean lowMemory = memoryInfo.lowMemory;
                        long availMem = memoryInfo.availMem;
                        long threshold = memoryInfo.threshold;
                        pairs[0] = new Pair<>("lowMemory", lowMemory);
                        pairs[1] = new Pair<>("availBytes", (double) availMem);
                        pairs[2] = new Pair<>("thresholdBytes", (double) threshold);
                        outcome = MapUtils.mapOf(pairs);
                    } catch (Throwable e) {
                        outcome = new FailureResult(e);
                    }
                    if (!(outcome instanceof FailureResult)) {
                        result = outcome;
                    }
                }
                return result;
            }
        }
    }
}
