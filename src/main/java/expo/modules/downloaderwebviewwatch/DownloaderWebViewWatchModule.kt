/*
 * Keeps an offscreen WebView and a flag that records whether its renderer was lost, and records
 * each Activity the app creates along with its creation time. Script calls markAdShowing to store
 * the current time and the class of the Activity on top. A later rescueBlankAd finishes the
 * tracked Activities created since then whose class differs, and then clears the stored time.
 * OnCreate registers the lifecycle callbacks and builds the sentinel, and OnDestroy tears both
 * down. The created list has no lock and is changed both by the callbacks and by the main-queue
 * functions.
 */
package expo.modules.downloaderwebviewwatch

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.webkit.WebView

import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import unnamed.CreatedActivity
import unnamed.SentinelWebViewClient
import unnamed.WebViewSetup

// Keeps a sentinel WebView and tracks Activity creation, so that Activities created while an
// ad was showing can be finished later.
class DownloaderWebViewWatchModule() : Module() {
  /**
   * Null until OnCreate finds a React context, and null again after OnDestroy, so arm does nothing
   * to it then.
   */
  @Volatile internal var sentinel: WebView? = null
  /**
   * takeRendererGone reads and clears this in one atomic step, so a true value is reported only
   * once.
   */
  internal val rendererGone = AtomicBoolean(false)
  /**
   * Weak references keep tracked Activities collectable; prune and onActivityDestroyed drop
   * entries whose Activity is gone.
   */
  private val created = mutableListOf<CreatedActivity>()
  /**
   * Non-null only after registration succeeded, which markAdShowingNow reports back to the caller.
   */
  private var callbacks: ActivityLifecycleCallbacks? = null
  /**
   * Null means rescueBlankAdNow does nothing, including when no Activity was on top at mark time.
   */
  @Volatile private var hostClass: Class<*>? = null
  // elapsedRealtime() at the last markAdShowing, or Long.MAX_VALUE when no ad is marked.
  @Volatile private var adMark: Long = Long.MAX_VALUE

  companion object {
    @Volatile
    @JvmField
    var live: WeakReference<DownloaderWebViewWatchModule>? = null
  }

  /**
   * Loads an empty HTML page with a null base URL, so the renderer starts without any network
   * fetch.
   */
  private fun makeSentinel(context: Context): WebView = WebView(context).apply {
    WebViewSetup.configure(this)
    webViewClient = SentinelWebViewClient(this@DownloaderWebViewWatchModule, 0)
    loadDataWithBaseURL(null, "<html></html>", "text/html", "utf-8", null)
  }

  internal fun currentHost(): Activity? = appContext.currentActivity

  /**
   * Removes only entries whose Activity has already been garbage collected.
   */
  private fun prune() {
    created.removeAll { it.activityRef.get() == null }
  }

  // Records the class of the Activity on top and the current time. Returns whether the
  // Activity lifecycle callbacks are registered.
  internal fun markAdShowingNow(): Boolean {
    val host = currentHost()
    hostClass = host?.javaClass
    // Uses the same monotonic clock as CreatedActivity.createdAt, so wall-clock changes cannot
    // reorder the comparison.
    adMark = SystemClock.elapsedRealtime()
    prune()
    return callbacks != null
  }

  // finish() every tracked Activity created at or after the last markAdShowing whose class
  // differs from the one that was on top then. Returns how many Activities were finished.
  internal fun rescueBlankAdNow(): Int {
    // Both volatiles are read once, so the check and the loop use the same values.
    val mark = adMark
    val skip = hostClass
    if (skip == null || mark == Long.MAX_VALUE) return 0
    // Iterates over a copy, so changes to created during the loop do not break the iteration.
    val count = created.toList().count { entry ->
      val activity = entry.activityRef.get() ?: return@count false
      // Example: with the mark at 1000 ms, a different-class Activity created at 1200 is finished
      // and counted, while one created at 900 or of the host class is kept.
      if (entry.createdAt < mark || activity.javaClass == skip || activity.isFinishing) return@count false
      activity.finish()
      true
    }
    // A repeat call returns 0 until markAdShowing runs again.
    adMark = Long.MAX_VALUE
    prune()
    return count
  }

  override fun definition() = ModuleDefinition {
    Name("DownloaderWebViewWatch")

    // Resets the sentinel to a blank page and drops its history and in-memory cache before
    // clearing the flag; with no sentinel, only the flag is cleared.
    AsyncFunction("arm") {
      sentinel?.let {
        it.stopLoading()
        it.loadUrl("about:blank")
        it.clearHistory()
        it.clearCache(false)
      }
      rendererGone.set(false)
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("disarm") {
      rendererGone.set(false)
    }.runOnQueue(Queues.MAIN)

    // Synchronous and not tied to the main queue; the atomic swap makes that acceptable.
    Function("takeRendererGone") {
      rendererGone.getAndSet(false)
    }

    AsyncFunction("markAdShowing") {
      markAdShowingNow()
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("rescueBlankAd") {
      rescueBlankAdNow()
    }.runOnQueue(Queues.MAIN)

    // Leaves hostClass set, but rescueBlankAdNow ignores it while the mark is Long.MAX_VALUE.
    Function("clearAdShowing") {
      adMark = Long.MAX_VALUE
    }

    OnCreate {
      val cb = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
          created.add(CreatedActivity(WeakReference(activity), SystemClock.elapsedRealtime()))
        }

        override fun onActivityDestroyed(activity: Activity) {
          created.removeAll { it.activityRef.get() == null || it.activityRef.get() === activity }
        }

        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
      }
      val reactContext = appContext.reactContext
      (reactContext?.applicationContext as? Application)?.let {
        it.registerActivityLifecycleCallbacks(cb)
        callbacks = cb
      }

      // Without a React context this returns early and sentinel stays null.
      sentinel = makeSentinel(reactContext ?: return@OnCreate)
    }

    OnDestroy {
      sentinel?.destroy()
      sentinel = null
      // Unregistering stops the Application from calling back into this module after it is
      // destroyed.
      callbacks?.let {
        (appContext.reactContext?.applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(it)
      }
      callbacks = null
    }
  }
}
