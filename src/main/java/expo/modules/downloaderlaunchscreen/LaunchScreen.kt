/*
 * Shows an overlay view over an activity's decor view and decides when to fade it out, using
 * timestamps kept in a shared LaunchDeadline. The public calls (register, hide, adPending,
 * adLoading, consentOpen) record times under the deadline's own lock and post evaluate to the main
 * thread. evaluate turns those times into one DeadlineDecision, and scheduleWake posts the next
 * wake at the earliest threshold still ahead. register only reports a time once attach has shown
 * the screen, and after finish sets lifecycle.finished, evaluate does nothing more.
 * onApplicationCreate can start decoding launch art on a background thread; takeArt claims that
 * work, or a delayed task drops it.
 */
package expo.modules.downloaderlaunchscreen

import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.FutureTask
import unnamed.ArtPrefetch
import unnamed.DeadlineDecision
import unnamed.EarlierLabelKeys
import unnamed.LaunchActivityCallbacks
import unnamed.LaunchArt
import unnamed.LaunchDeadline
import unnamed.LaunchLabels
import unnamed.LaunchLifecycle
import unnamed.LaunchPreferences
import unnamed.LaunchScreenView
import unnamed.MemoryFacts
import unnamed.MotionTier
import unnamed.OverlayState
import unnamed.PackageFacts
import unnamed.ProcessNames
import unnamed.ReleaseCallback
import unnamed.TierHolder
import unnamed.VersionLine
import unnamed.VersionPatterns

/**
 * In-process launch screen.
 *
 * Shown over the first activity until JS registers and the hand-over deadline
 * passes; offers a restart when no JS registers in time.
 */
object LaunchScreen {

  /**
   * Created by the first attach and read from any calling thread, so it is volatile. Its fields
   * are guarded by synchronizing on the deadline object itself.
   */
  @JvmField @Volatile var deadline: LaunchDeadline? = null

  /**
   * Holds the attached and finished flags. Every read and write synchronizes on this object.
   */
  private val lifecycle = LaunchLifecycle()
  /**
   * Caches the result of versionInfo, so the cue launch counter is bumped at most once per
   * process.
   */
  private var versionLine: VersionLine? = null
  /**
   * The discard callback recycles art that was decoded but never claimed, unless it is already
   * recycled.
   */
  private val prefetch = ArtPrefetch { art: Bitmap ->
    if (!art.isRecycled) art.recycle()
  }

  /**
   * evaluate, finish and every change to the view run on the main looper through this handler.
   */
  private val main = Handler(Looper.getMainLooper())
  /**
   * A single Runnable instance, so removeCallbacks(wake) can cancel the one pending wake before
   * another is posted.
   */
  private val wake = Runnable { evaluate() }

  private val TAG = "LaunchScreen"
  private val PREFS = "downloader_launch_screen"
  private val RESTART_DELAY_MS = 200L
  private val ART_HOLD_MS = 10_000L

  /**
   * A weak reference, so this object does not keep the overlay view, or its activity, alive.
   */
  private var current = WeakReference<LaunchScreenView>(null)
  /**
   * Makes the "waiting" message log at most once per process.
   */
  private var loggedWaiting = false
  private var callbacks: Application.ActivityLifecycleCallbacks? = null
  private var app: Application? = null

  /**
   * Only the first request is stored, and none once a decision has been made. Before any attach,
   * record has no deadline and the call is dropped.
   */
  fun hide() = record {
    val time = now()
    synchronized(it) {
      if (it.dismissAskedAt == null && !it.decided) it.dismissAskedAt = time
    }
  }

  fun isShowing(): Boolean = synchronized(lifecycle) { lifecycle.attached && !lifecycle.finished }

  /**
   * Returns the milliseconds from deadline start to the first registration, or -1 when nothing is
   * showing. For example, a start at 1000 and a register at 3400 return 2400.0. A later register
   * returns its own delta but leaves registeredAt unchanged.
   */
  fun register(): Double {
    val d = deadline
    if (d != null && isShowing()) {
      val n = now()
      synchronized(d) { if (d.registeredAt == null) d.registeredAt = n }
      main.post { evaluate() }
      Log.i(TAG, "registered showing=true at ${n - d.start} ms")

      return (n - d.start).toDouble()
    } else {
      Log.i(TAG, "registered showing=false")
      return -1.0
    }
  }

  /**
   * The task is taken out under the lock, so this method and the delayed drop in
   * onApplicationCreate never both get it. FutureTask.run does nothing if the task is already
   * running or done, so the caller decodes the art itself only if the background thread has not
   * started. get then blocks until done. A cancelled or failed task gives null.
   */
  internal fun takeArt(): Bitmap? {
    val task = synchronized(prefetch.lock) {
      val task = prefetch.task
      prefetch.task = null
      task
    }

    task?.run()

    return try {
      task?.get()
    } catch (ignored: Throwable) {
      null
    }
  }

  /**
   * All or nothing: if any label is blank, or the version label lacks the "{version}" placeholder,
   * the stored labels stay as they were.
   */
  fun setLabels(context: Context, labels: LaunchLabels) {
    val p = LaunchPreferences(context.applicationContext)

    if (labels.word.isNullOrBlank() || labels.failedTitle.isNullOrBlank() || labels.restart.isNullOrBlank() ||
      labels.almostReady.isNullOrBlank() || labels.newVersion.isNullOrBlank() ||
      labels.version == null || !labels.version.contains("{version}")
    ) return

    p.putString("word", labels.word)
    p.putString("failedTitle", labels.failedTitle)
    p.putString("restart", labels.restart)
    p.putString("almostReady", labels.almostReady)
    p.putString("newVersion", labels.newVersion)
    p.putString("version", labels.version)

    // Clears keys from an earlier label set, one apply per key.
    EarlierLabelKeys.KEYS.forEach { p.preferences.edit().remove(it).apply() }

    // Posted, because the view may only be touched on the main thread.
    main.post { current.get()?.setLabels(labels) }
  }

  /**
   * Unlike dismissAskedAt, adPendingAt is overwritten on each call, and scheduleWake adds a wake 1
   * s after it.
   */
  fun adPending() = record {
    val time = now()
    synchronized(it) {
      it.adPendingAt = time
      if (it.dismissAskedAt == null && !it.decided) it.dismissAskedAt = time
    }
    Log.i(TAG, "ad pending")
  }

  /**
   * While open is true, the hand-over threshold in evaluate and scheduleWake is 8000 ms instead of
   * 5000 ms.
   */
  fun adLoading(open: Boolean) = record {
    synchronized(it) { it.adLoading = open }
    Log.i(TAG, if (open) "ad loading" else "ad settled")
  }

  /**
   * Adds each open period to consentTime. For example, opening at 2000 and closing at 3500 adds
   * 1500. A repeated open keeps the first start time, a close without an open is ignored, and a
   * negative span counts as zero.
   */
  fun consentOpen(open: Boolean) = record {
    val time = now()
    synchronized(it) {
      val since = it.consentSince
      if (open && since == null) it.consentSince = time
      if (!open && since != null) {
        it.consentTime += (time - since).coerceAtLeast(0L)
        it.consentSince = null
      }
    }
  }

  fun onViewFailed() {
    // decided set means evaluate decides nothing more for this deadline.
    deadline?.let { d -> synchronized(d) { d.decided = true } }
    main.post { finish() }
  }

  /**
   * release is invoked in the finally block on every path, including failures. When finished is
   * already set, nothing is attached.
   */
  @JvmStatic
  fun attach(activity: Activity, background: Int, release: ReleaseCallback) {
    try {
      if (!synchronized(lifecycle) { lifecycle.finished }) {
        // Used as an out value, so the chosen motion tier can be logged after attachWindow.
        val tier = TierHolder(0)
        var error: Throwable? = null
        var view: LaunchScreenView? = null
        try {
          view = attachWindow(activity, background, tier)
          registerAttached(activity, view)
        } catch (t: Throwable) {
          error = t
          // view is non-null only when attachWindow returned, so this cleanup runs only when
          // registerAttached threw.
          if (view != null) {
            try {
              detachView(view)
            } catch (ignored: Throwable) {
            }
            try {
              finishAttach()
            } catch (ignored: Throwable) {
            }
          }
        }

        if (error == null) {
          Log.i(TAG, "attached tier=${tier.chosen}")
        } else {
          Log.w(TAG, "launch screen not attached", error)
        }
      }
    } catch (t: Throwable) {
      Log.w(TAG, "launch screen not attached", t)
    } finally {
      release.invoke()
    }
  }

  /**
   * Schedules the package's launch activity as a fresh task through an RTC alarm 200 ms ahead,
   * then kills the process. The kill happens even when no launch component exists or scheduling
   * throws.
   */
  fun restart(activity: Activity) {
    Log.w(TAG, "restart pressed")

    try {
      val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)

      val component = launch?.component
      if (component != null) {
        val intent = Intent.makeRestartActivityTask(component)
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0 for this
        // intent.
        val restart = PendingIntent.getActivity(
          activity,
          0,
          intent,
          PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarms = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarms.set(AlarmManager.RTC, System.currentTimeMillis() + RESTART_DELAY_MS, restart)
      }
    } catch (t: Throwable) {
      Log.w(TAG, "restart: relaunch not scheduled", t)
    }

    android.os.Process.killProcess(android.os.Process.myPid())
  }

  /**
   * Secondary processes get their own WebView data directory suffix. The main
   * process, when started to show UI, decodes the launch art on a background
   * thread; art not taken within [ART_HOLD_MS] is dropped.
   */
  @JvmStatic
  fun onApplicationCreate(application: Application) {
    try {
      val name = processName()
      // A non-null suffix marks a secondary process, and such processes never prefetch art.
      val suffix = ProcessNames.webViewDataSuffix(name, application.packageName)
      if (suffix != null) {
        // WebView.setDataDirectorySuffix exists only from API 28. Any throw from it is caught and
        // logged.
        if (Build.VERSION.SDK_INT >= 28) {
          try {
            WebView.setDataDirectorySuffix(suffix)
          } catch (t: Throwable) {
            Log.w(TAG, "webview suffix not set", t)
          }
        }
      } else if (name != null && startedForScreen()) {
        val resources = application.resources
        val memory = readMemory(application)

        val task = synchronized(prefetch.lock) {
          // started stays true, so art is prefetched at most once per process.
          if (prefetch.started) {
            null
          } else {
            prefetch.started = true
            // The decode captures the low-RAM flag and total memory as they are read at this
            // moment.
            FutureTask { LaunchArt.decode(resources, application.packageName, memory.lowRam, memory.totalMemory) }
              .also { prefetch.task = it }
          }
        }

        // If the thread cannot start, the task is removed, so takeArt returns null. started stays
        // true, so no retry follows.
        val started = task != null && try {
          Thread(task, "launch-art").apply { isDaemon = true }.start()
          true
        } catch (t: Throwable) {
          synchronized(prefetch.lock) {
            if (prefetch.task === task) prefetch.task = null
          }
          false
        }

        if (started) {
          // After ART_HOLD_MS, a task takeArt has not claimed is either cancelled without
          // interruption while still running, or has its finished bitmap passed to discard.
          main.postDelayed({
            val held = synchronized(prefetch.lock) {
              val held = prefetch.task
              prefetch.task = null
              held
            }

            if (held != null) {
              if (!held.isDone) {
                held.cancel(false)
              } else {
                val art = try {
                  held.get()
                } catch (t: Throwable) {
                  null
                }
                // Art that was decoded but never taken goes to prefetch.discard.
                if (art != null) prefetch.discard(art)
              }
            }
          }, ART_HOLD_MS)
        }
      }
    } catch (t: Throwable) {
      Log.w(TAG, "application start work skipped", t)
    }
  }

  /**
   * Reads memory, motion tier, labels and the version line, then adds the view over the whole
   * decor view (-1 is MATCH_PARENT).
   */
  private fun attachWindow(activity: Activity, background: Int, tier: TierHolder): LaunchScreenView {
    val context = activity.applicationContext

    val memory = readMemory(context)

    val image = readTier(context, memory)

    tier.chosen = image

    val labels = readLabels(context)

    val line = versionInfo(context)

    val view = LaunchScreenView(
      activity,
      background,
      image,
      memory.lowRam,
      memory.totalMemory,
      labels,
      line.line,
      line.showCue
    )

    (activity.window.decorView as ViewGroup).addView(view, ViewGroup.LayoutParams(-1, -1))

    return view
  }

  /**
   * Must run on the main thread, since it removes the previous view and adds listeners.
   */
  private fun registerAttached(activity: Activity, view: LaunchScreenView) {
    // The previous view gets removeNow() before it is replaced.
    current.get()?.removeNow()
    current = WeakReference(view)

    val shouldListen = synchronized(lifecycle) {
      // Callbacks are registered only on the first attach; once finished is set, this object never
      // clears it.
      if (!lifecycle.finished && !lifecycle.attached) {
        lifecycle.attached = true
        true
      } else {
        false
      }
    }

    // The deadline is created on the first attach with start set to now, and later attaches reuse
    // it.
    val d = deadline ?: LaunchDeadline(now()).also { deadline = it }
    synchronized(d) {
      // A new activity resets resumed; the deadline start time is kept across activities.
      if (d.activity.get() !== activity) {
        d.activity = WeakReference(activity)
        d.resumed = false
      }
    }

    if (shouldListen) activity.application.listen()

    // Queues the first wake, the 15 s restart check, when nothing has registered yet.
    scheduleWake()
  }

  /**
   * Marks the screen finished and forgets the view, so later attaches and evaluate calls do
   * nothing.
   */
  private fun finishAttach() {
    finish()
    current = WeakReference(null)
  }

  private fun detachView(view: LaunchScreenView?) {
    (view?.parent as? ViewGroup)?.removeView(view)
  }

  /**
   * Registers at most one callbacks object, and keeps the application so unlisten can unregister
   * it.
   */
  private fun Application.listen() {
    if (callbacks != null) return
    LaunchActivityCallbacks(1).also {
      callbacks = it
      app = this
    }.let { cb ->
      registerActivityLifecycleCallbacks(cb)
    }
  }

  private fun unlisten() {
    callbacks?.let { cb -> app?.unregisterActivityLifecycleCallbacks(cb) }
    callbacks = null
    app = null
  }

  /**
   * Safe to call more than once. It stops the wake and the activity callbacks but does not remove
   * the view.
   */
  private fun finish() {
    synchronized(lifecycle) {
      if (!lifecycle.finished) lifecycle.finished = true
    }
    main.removeCallbacks(wake)
    unlisten()
  }

  private fun now(): Long = SystemClock.uptimeMillis()

  /**
   * Posts evaluate after each recorded event, so the decision is always made on the main thread.
   */
  private fun record(event: (LaunchDeadline) -> Unit) {
    val d = deadline ?: return
    event(d)
    main.post { evaluate() }
  }

  /**
   * Checks run in a fixed order: decided, then the 15 s restart, then waiting for registration or
   * dismissal, then dismissal, then hand-over. For example, with start at 0 and registration at
   * 4000, the hand-over holds from 5500 if elapsed has reached 5000 and mayDismiss allows. It
   * records dismissAskedAt = 5500, and DISMISS comes no earlier than 5750.
   */
  fun evaluate() {
    main.removeCallbacks(wake)

    val d = deadline ?: return

    if (synchronized(lifecycle) { lifecycle.finished }) return

    val now = now()

    when (synchronized(d) {
      val registered = d.registeredAt

      if (d.decided) {
        DeadlineDecision.NONE
      } else if (registered == null && !d.restartShown && now - d.start >= 15_000L) {
        d.restartShown = true; DeadlineDecision.SHOW_RESTART
      } else if (registered == null && d.dismissAskedAt == null) {
        DeadlineDecision.NONE
      } else {
        val asked = d.dismissAskedAt
        if (asked != null) {
          // dismissAskedAt marks when dismissal was requested; the screen stays at least 250 ms after
          // that, and only once d.mayDismiss(now) allows it.
          if (now - asked >= 250L && d.mayDismiss(now)) {
            d.decided = true; DeadlineDecision.DISMISS
          } else DeadlineDecision.NONE
        } else if (registered != null &&
          d.elapsed(now) >= (if (d.adLoading) 8_000L else 5_000L) &&
          now >= registered + 1_500L &&
          d.mayDismiss(now)
        ) {
          // Hand-over only records dismissAskedAt; the actual DISMISS comes on a later wake at least
          // 250 ms on.
          if (d.dismissAskedAt == null && !d.decided) d.dismissAskedAt = now
          DeadlineDecision.HAND_OVER
        } else DeadlineDecision.NONE
      }
    }) {
      // finish runs first, so any later evaluate returns early. The fade starts only on a view
      // that is not already dismissing or gone. Returning here skips scheduleWake.
      DeadlineDecision.DISMISS -> {
        Log.i(TAG, "dismissed at ${now - d.start} ms")
        finish()
        current.get()?.let { v ->
          val state = v.state
          if (state != OverlayState.DISMISSING && state != OverlayState.GONE) {
            v.state = OverlayState.DISMISSING
            v.stateSince = System.nanoTime()
            v.fadeOut()
          }
        }
        current = WeakReference(null)
        return
      }
      DeadlineDecision.HAND_OVER -> Log.i(TAG, "deadline: hand-over at ${now - d.start} ms")
      DeadlineDecision.SHOW_RESTART -> {
        Log.w(TAG, "restart shown: no JS registered in 15000 ms")
        val v = current.get()

        // restartShown guards the swap so repeated SHOW_RESTART on the same view changes nothing.
        if (v != null && !v.restartShown && v.state != OverlayState.DISMISSING && v.state != OverlayState.GONE) {
          v.restartShown = true
          v.spinnerAnimation?.stop()

          v.spinner.visibility = View.GONE
          v.almostReady.visibility = View.GONE
          v.failedTitle.visibility = View.VISIBLE
          v.restartButton.visibility = View.VISIBLE

          v.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
          v.restartButton.requestFocus()
          v.failedTitle.announceForAccessibility(v.labels.failedTitle)
        }
      }
      // Logs once when the hand-over timing is met but no dismissal has been requested. This
      // happens when mayDismiss refused the hand-over.
      DeadlineDecision.NONE -> if (!loggedWaiting &&
        synchronized(d) {
          val registered = d.registeredAt
          registered != null && !d.decided && d.dismissAskedAt == null &&
            d.elapsed(now) >= (if (d.adLoading) 8_000L else 5_000L) &&
            now >= registered + 1_500L
        }
      ) {
        loggedWaiting = true
        Log.i(TAG, "deadline: waiting for MainActivity")
      }
    }

    scheduleWake()
  }

  /**
   * Collects the candidate wake times, keeps only those still ahead, and posts the earliest. now()
   * uses uptimeMillis, the time base postAtTime expects. For example, with start 0, registration
   * at 3000, no ad and consentTime 0, the candidates 5000 and 4500 give a wake at 4500. After
   * that, the next wake is 5000.
   */
  private fun scheduleWake() {
    main.removeCallbacks(wake)

    val d = deadline ?: return

    val n = now()
    val nextWake = synchronized(d) {
      if (d.decided) {
        null
      } else {
        buildList {
          val registered = d.registeredAt
          val asked = d.dismissAskedAt
          if (registered == null && !d.restartShown) add(d.start + 15_000L)
          asked?.let { add(it + 250L) }
          // While consent is open (consentSince set), no hand-over wake is queued; consentOpen posts
          // evaluate when it closes.
          if (asked == null && registered != null && d.consentSince == null) {
            add(d.start + d.consentTime + (if (d.adLoading) 8_000L else 5_000L))
            add(registered + 1_500L)
          }
          // An ad pending at adPendingAt gets one extra wake 1 s later.
          d.adPendingAt?.let { add(it + 1_000L) }
        }.filter { n < it }.minOrNull()
      }
    } ?: return

    main.postAtTime(wake, nextWake)
  }

  /**
   * Without an ActivityManager, lowRam is false and totalMemory keeps the fresh MemoryInfo's
   * value.
   */
  private fun readMemory(context: Context): MemoryFacts {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val info = ActivityManager.MemoryInfo()
    manager?.getMemoryInfo(info)

    return MemoryFacts(
      manager != null && manager.isLowRamDevice,
      info.totalMem
    )
  }

  /**
   * An animator duration scale of 0 gives STILL, even in power-save mode.
   */
  private fun readTier(context: Context, memory: MemoryFacts): MotionTier {
    val manager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
    val scale = Settings.Global.getFloat(
      context.contentResolver,
      Settings.Global.ANIMATOR_DURATION_SCALE,
      1f
    )

    val powerSave = manager != null && manager.isPowerSaveMode

    if (scale == 0f) return MotionTier.STILL

    // The bound is (3 shl 30) - 1 = 3 221 225 471 bytes; total memory of 0 (unknown) does not count
    // as low memory.
    if (powerSave || memory.lowRam || memory.totalMemory in 1..(3L shl 30) - 1) return MotionTier.LOW_POWER

    return MotionTier.FULL
  }

  /**
   * failedTitle and restart fall back to English defaults. The other labels become null when
   * missing or blank, and version is kept only if it has the placeholder.
   */
  private fun readLabels(context: Context): LaunchLabels {
    val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val word = prefs.getString("word", null)
      ?.takeIf(String::isNotBlank)
    val failedTitle = prefs.getString("failedTitle", null)
      ?.takeIf(String::isNotBlank)
      ?: "Couldn't start"
    val restart = prefs.getString("restart", null)
      ?.takeIf(String::isNotBlank)
      ?: "Restart"
    val almostReady = prefs.getString("almostReady", null)
      ?.takeIf(String::isNotBlank)
    val newVersion = prefs.getString("newVersion", null)
      ?.takeIf(String::isNotBlank)
    val version = prefs.getString("version", null)
      ?.takeIf { it.contains("{version}") }

    return LaunchLabels(word, failedTitle, restart, almostReady, newVersion, version)
  }

  @Suppress("DEPRECATION")
  private fun readPackage(context: Context): PackageFacts? {
    return try {
      val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
      // longVersionCode exists from API 28. Older devices widen the int versionCode.
      val code = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()

      val raw = info.applicationInfo?.metaData?.get("expo.modules.downloaderlaunchscreen.VERSION_LABEL_OFFSET")
      val offset = when (raw) {
        is Int -> raw
        is String -> raw.trim().toIntOrNull()
        else -> null
      }?.takeIf { it >= 0 }

      if (offset == null) {
        Log.w(TAG, "no expo.modules.downloaderlaunchscreen.VERSION_LABEL_OFFSET in the manifest: no version line")
      }

      PackageFacts(info.versionName, code, offset)
    } catch (t: Throwable) {
      Log.w(TAG, "package not read", t)
      null
    }
  }

  /**
   * The line is null unless the version name matches the major.minor pattern and an offset exists.
   */
  private fun versionInfo(context: Context): VersionLine {
    versionLine?.let { return it }

    val pkg = readPackage(context)
    val name = pkg?.versionName
    val offset = pkg?.offset

    // The version line shifts the major version by the manifest offset.
    val line = if (offset != null && offset >= 0 && name != null) {
      VersionPatterns.MAJOR_MINOR.matchEntire(name.trim())?.let { match ->
        val major = match.groupValues[1].toIntOrNull()
        val minor = match.groupValues[2].toIntOrNull()
        if (major != null && minor != null) {
          // Summed as Long so an offset past Int.MAX_VALUE drops the line instead of wrapping; for
          // example, if the pattern captures 2 and 5 with offset 3, the line is "5.5".
          val shifted = major.toLong() + offset
          if (shifted <= Int.MAX_VALUE) "$shifted.$minor" else null
        } else null
      }
    } else null

    // The cue shows for the first three launches of a version code.
    val show = if (pkg != null && line != null) {
      val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
      val code = pkg.versionCode.toString()
      val same = prefs.getString("cueVersionCode", null) == code
      // Traced values: a new code gives 1 (shown). The same code with stored 2 gives 3 (shown).
      // Stored 3 gives 4 (not shown). Stored 4 stays 4 with no write.
      val launches = if (same) (prefs.getString("cueLaunches", null)?.toIntOrNull() ?: 0) else 0
      if (!same) prefs.edit().putString("cueVersionCode", code).apply()
      val next = (launches + 1).coerceAtMost(4)
      if (next != launches) prefs.edit().putString("cueLaunches", next.toString()).apply()
      next <= 3
    } else false

    return VersionLine(line, show).also { versionLine = it }
  }

  /**
   * Art is prefetched only when the process has foreground or visible importance.
   */
  private fun startedForScreen(): Boolean {
    val info = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(info)
    val importance = info.importance

    if (importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
      importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    ) {
      Log.i(TAG, "art prefetch skipped: importance $importance")
      return false
    }
    return true
  }

  /**
   * Before API 28 the name is read from /proc/self/cmdline, taking the first NUL-terminated field.
   * An empty result or any error gives null.
   */
  private fun processName(): String? {
    return try {
      if (Build.VERSION.SDK_INT >= 28) Application.getProcessName()
      else File("/proc/self/cmdline").readText(Charsets.UTF_8)
        .substringBefore('\u0000')
        .trim()
        .ifEmpty { null }
    } catch (t: Throwable) {
      null
    }
  }
}
