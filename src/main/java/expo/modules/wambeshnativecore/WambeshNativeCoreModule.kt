/*
 * Exposes Android platform services to JavaScript as an Expo module: per-app locales, locale
 * display names, SIM country, memory statistics, Play in-app updates and reviews, Google ID
 * tokens, Play Integrity tokens, hardware key attestation chains, the clipboard, package lookup
 * and the soft keyboard. Two event streams, install state and memory trim, attach a platform
 * listener when JavaScript starts observing and detach it on stop or when the module is destroyed.
 * Each listener is stored with the object it was registered on, and both fields change together
 * under the module's lock. The Play update and review managers are created lazily and cached. The
 * update, review and sign-in flows run on the main queue and need foregroundActivity, which
 * returns an activity only when it is alive and the React context is resumed.
 */
package expo.modules.wambeshnativecore

import android.app.Activity
import android.app.LocaleManager
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Debug
import android.os.LocaleList
import android.os.PersistableBundle
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.telephony.TelephonyManager
import android.util.Base64
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactContext
import com.facebook.react.common.LifecycleState
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import expo.modules.kotlin.Promise
import expo.modules.kotlin.Queues
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionData
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Locale
import java.util.concurrent.Executors

class WambeshNativeCoreModule : Module() {
  /**
   * Holds the manager that installStateListener was registered with, so stopping unregisters from
   * that same instance. It is set and cleared only together with installStateListener.
   */
  private var listenerManager: AppUpdateManager? = null
  private var installStateListener: InstallStateUpdatedListener? = null
  /**
   * Set and cleared together with memoryContext, which holds the context these callbacks were
   * registered on.
   */
  private var memoryCallbacks: ComponentCallbacks2? = null
  private var memoryContext: Context? = null
  /**
   * Lazy cache written only by storeUpdateManager while holding the module lock.
   */
  private var storeUpdates: AppUpdateManager? = null
  /**
   * Lazy cache written only by reviewManager while holding the module lock.
   */
  private var inAppReviews: ReviewManager? = null

  /**
   * Start and stop hooks are paired per event name. OnDestroy runs both stop methods so that no
   * platform listener outlives the module.
   */
  override fun definition(): ModuleDefinitionData {
    return ModuleDefinition {
      Name("WambeshNativeCore")
      Events(STORE_INSTALL_STATE, MEMORY_TRIM)
      OnStartObserving(STORE_INSTALL_STATE) {
        startInstallStateUpdates()
      }
      OnStopObserving(STORE_INSTALL_STATE) {
        stopInstallStateUpdates()
      }
      OnStartObserving(MEMORY_TRIM) {
        startMemoryTrimUpdates()
      }
      OnStopObserving(MEMORY_TRIM) {
        stopMemoryTrimUpdates()
      }
      OnDestroy {
        stopInstallStateUpdates()
        stopMemoryTrimUpdates()
      }
      // Posts a loop to the UI thread that sleeps in 50 ms steps until durationMs has passed, so
      // 1000 gives about 20 sleeps. With no current activity it returns false. Called off the UI
      // thread, it returns true as soon as the loop is posted, without waiting for the block to
      // end.
      Function("blockMainThreadForDiagnostics") { durationMs: Int ->
        appContext.currentActivity?.runOnUiThread {
          val endTime = System.currentTimeMillis() + durationMs
          while (System.currentTimeMillis() < endTime) {
            Thread.sleep(50)
          }
        } ?: return@Function false
        true
      }
      // Per-app locales exist only from API 33. The result is a comma-separated tag list such as
      // "en-US,fr", and an empty list, meaning the app follows the system, becomes null.
      Function("readAppLanguage") {
        val context = appContext.reactContext ?: return@Function null
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
          context.getSystemService(LocaleManager::class.java)
            .getApplicationLocales(context.packageName)
            .toLanguageTags()
            .takeIf { it.isNotEmpty() }
        } else {
          null
        }
      }
      // A null argument assigns the empty list, which clears the per-app choice so the system
      // locales apply again. Below API 33 it returns false and changes nothing.
      Function("writeAppLanguage") { locales: String? ->
        val context = appContext.reactContext ?: return@Function false
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
          context.getSystemService(LocaleManager::class.java).applicationLocales =
            locales?.let(LocaleList::forLanguageTags) ?: LocaleList.getEmptyLocaleList()
          true
        } else {
          false
        }
      }
      // With type "region", code is read as a country code, so "DE" shown in "en" gives "Germany".
      // Any other type parses code as a full language tag, so "pt-BR" gives "Portuguese (Brazil)".
      Function("displayName") { code: String, type: String, displayLanguage: String ->
        val displayLocale = Locale.forLanguageTag(displayLanguage)
        when (type) {
          "region" -> Locale("", code).getDisplayCountry(displayLocale)
          else -> Locale.forLanguageTag(code).getDisplayName(displayLocale)
        }
      }
      // Resolves null when there is no telephony service or when the reported ISO code is blank.
      // Otherwise it returns the code as TelephonyManager reports it.
      Function("simCountry") {
        (appContext.reactContext?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
          ?.simCountryIso
          ?.takeUnless { it.isBlank() }
      }
      // Only the exact string "true" counts. A missing setting reads as null and so gives false.
      Function("isFirebaseTestLab") {
        val context = appContext.reactContext ?: return@Function false
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
          Settings.System.getString(context.contentResolver, "firebase.test.lab") == "true"
        } else {
          false
        }
      }
      // Any failure, including a failed service cast, yields null instead of an error reaching
      // JavaScript.
      Function("memoryState") {
        try {
          val context = appContext.reactContext ?: return@Function null
          val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
          val memoryInfo = android.app.ActivityManager.MemoryInfo()
          activityManager.getMemoryInfo(memoryInfo)
          val runtime = Runtime.getRuntime()
          // Subtracts the free space inside the current Java heap from its size: a 64 MB heap with
          // 16 MB free gives 48.
          val javaUsedMemoryMegabytes = (runtime.totalMemory() - runtime.freeMemory()) / (1024.0 * 1024.0)
          val nativeUsedMemoryMegabytes = Debug.getNativeHeapAllocatedSize() / (1024.0 * 1024.0)
          val totalMemoryMegabytes = runtime.totalMemory() / (1024.0 * 1024.0)
          val maxMemoryMegabytes = runtime.maxMemory() / (1024.0 * 1024.0)
          // getPss reports kilobytes, so one division by 1024 gives megabytes, while the byte
          // counts above need 1024 times 1024.
          val applicationTotalMemoryMegabytes = Debug.getPss() / 1024.0
          val availableMemoryMegabytes = memoryInfo.availMem / (1024.0 * 1024.0)
          val totalRamMegabytes = memoryInfo.totalMem / (1024.0 * 1024.0)
          // Share of device RAM in use: 2048 MB available out of 8192 gives (1 - 0.25) * 100 = 75.
          val memoryUsagePercentage = ((1.0 - availableMemoryMegabytes / totalRamMegabytes) * 100.0)
          // largeMemoryClass is already in megabytes, so it is only converted to a double.
          val largeMemoryClassMegabytes = (activityManager.largeMemoryClass).toDouble()
          // Compares this process's PSS with the large heap limit: 256 MB against 512 gives 50.
          // Nothing clamps the result, so it can exceed 100.
          val applicationMemoryUsagePercentage = ((applicationTotalMemoryMegabytes / largeMemoryClassMegabytes) * 100.0)
          mapOf(
            "javaUsedMemoryMegabytes" to javaUsedMemoryMegabytes,
            "nativeUsedMemoryMegabytes" to nativeUsedMemoryMegabytes,
            "totalMemoryMegabytes" to totalMemoryMegabytes,
            "maxMemoryMegabytes" to maxMemoryMegabytes,
            "applicationTotalMemoryMegabytes" to applicationTotalMemoryMegabytes,
            "availableMemoryMegabytes" to availableMemoryMegabytes,
            "totalRamMegabytes" to totalRamMegabytes,
            "memoryUsagePercentage" to memoryUsagePercentage,
            "largeMemoryClassMegabytes" to largeMemoryClassMegabytes,
            "applicationMemoryUsagePercentage" to applicationMemoryUsagePercentage,
          )
        } catch (_: Throwable) {
          null
        }
      }

      // Resolves false when there is no activity, or when a live activity is already resumed.
      // Otherwise it asks the React host to pause. It resolves true even when the application is
      // not a ReactApplication or has no host, because the safe calls then skip the pause.
      AsyncFunction("pauseHostIfActivityNotResumed") { promise: Promise ->
        val activity = appContext.currentActivity
        if (activity == null || foregroundActivity() != null) {
          promise.resolve(false)
          return@AsyncFunction
        }
        (activity.application as? ReactApplication)?.reactHost?.onHostPause(activity)
        promise.resolve(true)
      }.runOnQueue(Queues.MAIN)

      // Installs not from Play resolve a map holding only installedFromPlay false, so JavaScript
      // must check that key before reading the others. The numeric fields are Play's raw integer
      // constants.
      AsyncFunction("checkStoreUpdate") { promise: Promise ->
        if (!installedFromPlay()) {
          promise.resolve(mapOf("installedFromPlay" to false))
          return@AsyncFunction
        }
        val manager = storeUpdateManager() ?: run {
          promise.reject("ERR_STORE_UPDATE_UNAVAILABLE", "App update manager is unavailable", null)
          return@AsyncFunction
        }
        manager.appUpdateInfo
          .addOnSuccessListener { info ->
            promise.resolve(
              mapOf(
                "installedFromPlay" to true,
                "updateAvailability" to info.updateAvailability(),
                "availableVersionCode" to info.availableVersionCode(),
                "installStatus" to info.installStatus(),
                "immediateAllowed" to info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE),
                "flexibleAllowed" to info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE),
              ),
            )
          }
          .addOnFailureListener { error -> promise.reject("ERR_STORE_UPDATE", error.message, error) }
      }

      // Any updateType other than "immediate" selects a flexible update. A RESULT_OK result
      // resolves "started" and any other result resolves "canceled".
      AsyncFunction("startStoreUpdate") { updateType: String, promise: Promise ->
        val manager = storeUpdateManager() ?: run {
          promise.reject("ERR_STORE_UPDATE_UNAVAILABLE", "App update manager is unavailable", null)
          return@AsyncFunction
        }
        val activity = foregroundActivity() ?: run {
          promise.reject("ERR_NO_ACTIVITY", "No foreground activity", null)
          return@AsyncFunction
        }
        manager.appUpdateInfo
          .addOnSuccessListener { info ->
            val type = if (updateType == "immediate") AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
            // The activity was checked when the call began; this later callback reuses it after
            // the asynchronous info lookup.
            manager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(type))
              .addOnSuccessListener { result ->
                promise.resolve(if (result == Activity.RESULT_OK) "started" else "canceled")
              }
              .addOnFailureListener { error -> promise.reject("ERR_STORE_UPDATE", error.message, error) }
          }
          .addOnFailureListener { error -> promise.reject("ERR_STORE_UPDATE", error.message, error) }
      }.runOnQueue(Queues.MAIN)

      // Finishes a flexible update whose download has completed, which the install-state event
      // reports as "downloaded".
      AsyncFunction("completeStoreUpdate") { promise: Promise ->
        val manager = storeUpdateManager() ?: run {
          promise.reject("ERR_STORE_UPDATE_UNAVAILABLE", "App update manager is unavailable", null)
          return@AsyncFunction
        }
        manager.completeUpdate()
          .addOnSuccessListener { promise.resolve(true) }
          .addOnFailureListener { error -> promise.reject("ERR_STORE_UPDATE", error.message, error) }
      }

      // A missing manager or activity resolves false instead of rejecting. After launch, the
      // promise resolves true once the launch task finishes, whether it succeeded or failed,
      // because the complete listener fires for both outcomes.
      AsyncFunction("requestInAppReview") { promise: Promise ->
        val manager = reviewManager()
        val activity = foregroundActivity()
        if (manager == null || activity == null) {
          promise.resolve(false)
          return@AsyncFunction
        }
        manager.requestReviewFlow()
          .addOnSuccessListener { info ->
            manager.launchReviewFlow(activity, info)
              .addOnCompleteListener { promise.resolve(true) }
          }
          .addOnFailureListener { error -> promise.reject("ERR_IN_APP_REVIEW", error.message, error) }
      }.runOnQueue(Queues.MAIN)

      // Turning off filtering lets any Google account on the device be offered, not only accounts
      // that already authorized the app. The optional nonce is carried into the issued ID token.
      // The null cancellation signal means this request cannot be cancelled from here.
      AsyncFunction("googleIdToken") { serverClientId: String, nonce: String?, promise: Promise ->
        val activity = foregroundActivity() ?: run {
          promise.reject("ERR_NO_ACTIVITY", "No foreground activity", null)
          return@AsyncFunction
        }
        val option = GetGoogleIdOption.Builder()
          .setServerClientId(serverClientId)
          .setFilterByAuthorizedAccounts(false)
          .setNonce(nonce)
          .build()
        val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
        CredentialManager.create(activity).getCredentialAsync(
          activity,
          request,
          null,
          ContextCompat.getMainExecutor(activity),
          object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
            override fun onResult(result: GetCredentialResponse) {
              // Parses the credential's data bundle as a Google ID token credential and resolves
              // only the raw token string.
              promise.resolve(GoogleIdTokenCredential.createFrom(result.credential.data).idToken)
            }

            override fun onError(e: GetCredentialException) {
              promise.reject("ERR_GOOGLE_ID_TOKEN", e.message, e)
            }
          },
        )
      }.runOnQueue(Queues.MAIN)

      // A cloudProjectNumber that does not parse as a Long is dropped silently: "123456" is sent
      // as 123456, while null or non-numeric text leaves the field unset. The token is resolved as
      // an opaque string.
      AsyncFunction("clientAttestation") { nonce: String, cloudProjectNumber: String?, promise: Promise ->
        val context = appContext.reactContext ?: run {
          promise.reject("ERR_CLIENT_ATTESTATION", "React context is unavailable", null)
          return@AsyncFunction
        }
        val request = IntegrityTokenRequest.builder()
          .setNonce(nonce)
          .apply { cloudProjectNumber?.toLongOrNull()?.let { setCloudProjectNumber(it) } }
          .build()
        IntegrityManagerFactory.create(context.applicationContext)
          .requestIntegrityToken(request)
          .addOnSuccessListener { response -> promise.resolve(response.token()) }
          .addOnFailureListener { error -> promise.reject("ERR_CLIENT_ATTESTATION", error.message, error) }
      }

      // Every call generates a key under the fixed alias "device-evidence", which replaces any
      // earlier key there, so only the latest chain remains. The challenge's UTF-8 bytes are
      // embedded in the attestation certificate. It resolves the chain as Base64 DER strings with
      // the key's own certificate first, or null if no chain is found.
      AsyncFunction("deviceEvidence") { challenge: String, promise: Promise ->
        // Key generation with attestation is slow, so it runs on its own thread
        EVIDENCE_EXECUTOR.execute {
          try {
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
            generator.initialize(
              KeyGenParameterSpec.Builder("device-evidence", KeyProperties.PURPOSE_SIGN)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setAttestationChallenge(challenge.toByteArray(Charsets.UTF_8))
                .build(),
            )
            generator.generateKeyPair()
            // The AndroidKeyStore must be loaded, with a null parameter, before its entries can be
            // read.
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            promise.resolve(
              keyStore.getCertificateChain("device-evidence")
                ?.map { Base64.encodeToString(it.encoded, Base64.NO_WRAP) },
            )
          } catch (error: Exception) {
            promise.reject("ERR_DEVICE_EVIDENCE", error.message, error)
          }
        }
      }

      // Each setting defaults to 0 when absent, so a missing value counts as disabled.
      AsyncFunction("deviceFlags") { promise: Promise ->
        val context = appContext.reactContext ?: run {
          promise.resolve(null)
          return@AsyncFunction
        }
        promise.resolve(
          mapOf(
            "debuggable" to ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0),
            "adbEnabled" to (Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1),
            "developerOptionsEnabled" to
              (Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1),
          ),
        )
      }

      Function("configure") { name: String, value: String, options: List<String> ->
        true
      }

      Function("readCapturedCookie") {
        false
      }

      Function("clearCapturedCookie") {
      }

      // Reads an existing chain without generating anything. An alias with no entry resolves null,
      // and the alias "device-evidence" returns whatever deviceEvidence last created.
      AsyncFunction("attestationChain") { alias: String, promise: Promise ->
        try {
          val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
          promise.resolve(
            keyStore.getCertificateChain(alias)
              ?.map { Base64.encodeToString(it.encoded, Base64.NO_WRAP) },
          )
        } catch (error: Exception) {
          promise.reject("ERR_ATTESTATION_CHAIN", error.message, error)
        }
      }

      Function("processToken") {
        false
      }

      Function("takeRestoredScreen") {
        unnamed.ScreenRoutes.takeRestoredScreen()
      }

      // The clip label is fixed. The sensitive flag exists only from API 33, so older versions
      // copy the text without it.
      Function("copySensitiveText") { text: String ->
        val context = appContext.reactContext ?: return@Function false
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("wambesh.sensitive.text", text)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
          // Keeps the copied text out of the clipboard preview
          clip.description.extras = PersistableBundle().apply {
            putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
          }
        }
        clipboard.setPrimaryClip(clip)
        true
      }

      // Flags of 0 request no extra package data, since only existence is checked. Packages hidden
      // from this app by package-visibility rules also report false.
      Function("isPackageInstalled") { packageName: String ->
        val context = appContext.reactContext ?: return@Function false
        try {
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
          } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(packageName, 0)
          }
          true
        } catch (_: PackageManager.NameNotFoundException) {
          false
        }
      }

      // viewTag is used as a view id for findViewById. The function returns true once the work is
      // posted, even if the view is then not found.
      Function("showKeyboardWhenWindowFocused") { viewTag: Int ->
        val activity = foregroundActivity() ?: return@Function false
        activity.runOnUiThread {
          val view = activity.findViewById<View>(viewTag) ?: return@runOnUiThread
          val inputMethodManager = activity.getSystemService(InputMethodManager::class.java)
          if (view.hasWindowFocus()) {
            view.requestFocus()
            inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
          } else {
            // The window does not have focus yet, so a listener waits for the first focus gain
            // before focusing the view and showing the keyboard.
            view.viewTreeObserver.addOnWindowFocusChangeListener(
              object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                  if (!hasFocus) return
                  // Removing the listener inside its own callback makes it fire once. Focus-loss
                  // events return early and leave it registered.
                  view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                  view.requestFocus()
                  inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
              },
            )
          }
        }
        true
      }

      Function("reportScreen") { screenName: String? ->
        unnamed.ScreenRoutes.reportScreen(screenName)
      }
    }
  }

  /**
   * Does nothing if a listener is already registered. It also does nothing when no React context
   * is available, in which case no manager can be created.
   */
  fun startInstallStateUpdates() {
    synchronized(this) {
      if (installStateListener != null) return
      val manager = storeUpdateManager() ?: return
      val listener = InstallStateUpdatedListener { state: InstallState ->
        sendEvent(
          STORE_INSTALL_STATE,
          mapOf(
            "installStatus" to when (state.installStatus()) {
              InstallStatus.CANCELED -> "canceled"
              InstallStatus.DOWNLOADED -> "downloaded"
              InstallStatus.DOWNLOADING -> "downloading"
              InstallStatus.FAILED -> "failed"
              InstallStatus.INSTALLED -> "installed"
              InstallStatus.INSTALLING -> "installing"
              InstallStatus.PENDING -> "pending"
              else -> "unknown"
            },
            "bytesDownloaded" to state.bytesDownloaded(),
            "totalBytesToDownload" to state.totalBytesToDownload(),
            "installErrorCode" to state.installErrorCode(),
          ),
        )
      }.also { manager.registerListener(it) }
      installStateListener = listener
      listenerManager = manager
    }
  }

  /**
   * Can be called repeatedly or without a prior start, because every step tolerates null fields.
   */
  fun stopInstallStateUpdates() {
    synchronized(this) {
      installStateListener?.let { listenerManager?.unregisterListener(it) }
      installStateListener = null
      listenerManager = null
    }
  }

  /**
   * Registers on the application context so the callbacks survive activity recreation. The level
   * is passed through as the raw ComponentCallbacks2 constant.
   */
  fun startMemoryTrimUpdates() {
    synchronized(this) {
      if (memoryCallbacks != null) return
      val context = appContext.reactContext?.applicationContext ?: return
      val callbacks = object : ComponentCallbacks2 {
        override fun onTrimMemory(level: Int) {
          sendEvent(MEMORY_TRIM, mapOf("level" to level))
        }

        // These overrides are required by the interface but are not needed for trim events.
        override fun onConfigurationChanged(newConfig: Configuration) {
        }

        @Deprecated("Deprecated in Java")
        override fun onLowMemory() {
        }
      }.also(context::registerComponentCallbacks)
      memoryCallbacks = callbacks
      memoryContext = context
    }
  }

  fun stopMemoryTrimUpdates() {
    synchronized(this) {
      memoryCallbacks?.let { memoryContext?.unregisterComponentCallbacks(it) }
      memoryCallbacks = null
      memoryContext = null
    }
  }

  /**
   * All three checks must pass. currentActivity can point at an activity that is finishing, and
   * the lifecycle check also rejects an app in the background whose activity is still alive.
   */
  fun foregroundActivity(): Activity? {
    val activity = appContext.currentActivity ?: return null
    if (activity.isFinishing || activity.isDestroyed) return null
    val context = appContext.reactContext as? ReactContext ?: return null
    return if (context.lifecycleState == LifecycleState.RESUMED) activity else null
  }

  /**
   * Holds the same lock as the listener code, so concurrent first calls create a single instance.
   * When there is no React context it returns null without caching, so a later call retries.
   */
  fun storeUpdateManager(): AppUpdateManager? {
    synchronized(this) {
      if (storeUpdates == null) {
        val context = appContext.reactContext ?: return null
        storeUpdates = AppUpdateManagerFactory.create(context.applicationContext)
      }
      return storeUpdates
    }
  }

  fun reviewManager(): ReviewManager? {
    synchronized(this) {
      if (inAppReviews == null) {
        val context = appContext.reactContext ?: return null
        inAppReviews = ReviewManagerFactory.create(context.applicationContext)
      }
      return inAppReviews
    }
  }

  /**
   * getInstallSourceInfo exists from API 30, with the deprecated call used before that.
   * "com.android.vending" is the Play Store package name. A sideloaded app has a null installer,
   * and any lookup exception yields false.
   */
  fun installedFromPlay(): Boolean {
    val context = appContext.reactContext ?: return false
    return try {
      val installer = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
      } else {
        @Suppress("DEPRECATION")
        context.packageManager.getInstallerPackageName(context.packageName)
      }
      installer == "com.android.vending"
    } catch (_: Exception) {
      false
    }
  }

  companion object {
    private const val STORE_INSTALL_STATE = "onStoreInstallState"
    private const val MEMORY_TRIM = "onMemoryTrim"
    /**
     * A single daemon thread runs evidence requests one at a time, so keys under the shared alias
     * are never generated at the same time. Being a daemon, it does not keep the process alive. It
     * is created lazily on the first deviceEvidence call.
     */
    private val EVIDENCE_EXECUTOR by lazy {
      Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "wambesh-device-evidence").apply { isDaemon = true }
      }
    }
  }
}
