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

  @JvmField @Volatile var deadline: LaunchDeadline? = null

  private val lifecycle = LaunchLifecycle()
  private var versionLine: VersionLine? = null
  private val prefetch = ArtPrefetch { art: Bitmap ->
    if (!art.isRecycled) art.recycle()
  }

  private val main = Handler(Looper.getMainLooper())
  private val wake = Runnable { evaluate() }

  private val TAG = "LaunchScreen"
  private val PREFS = "downloader_launch_screen"
  private val RESTART_DELAY_MS = 200L
  private val ART_HOLD_MS = 10_000L

  private var current = WeakReference<LaunchScreenView>(null)
  private var loggedWaiting = false
  private var callbacks: Application.ActivityLifecycleCallbacks? = null
  private var app: Application? = null

  fun hide() = record {
    val i = now()
    synchronized(it) {
      if (it.j == null && !it.k) it.j = i
    }
  }

  fun isShowing(): Boolean = synchronized(lifecycle) { lifecycle.a && !lifecycle.b }

  fun register(): Double {
    val d = deadline
    if (d != null && isShowing()) {
      val n = now()
      synchronized(d) { if (d.e == null) d.e = n }
      main.post { evaluate() }
      Log.i(TAG, "registered showing=true at ${n - d.a} ms")

      // Milliseconds since the deadline started; -1 means the screen was not showing.
      return (n - d.a).toDouble()
    } else {
      Log.i(TAG, "registered showing=false")
      return -1.0
    }
  }

  internal fun takeArt(): Bitmap? {
    val task = synchronized(prefetch.b) {
      val task = prefetch.c
      prefetch.c = null
      task
    }

    // Claiming the task under the lock lets one caller have it; run() decodes inline if the
    // background thread has not started, otherwise get() waits for it.
    task?.run()

    return try {
      task?.get()
    } catch (ignored: Throwable) {
      null
    }
  }

  fun setLabels(context: Context, labels: LaunchLabels) {
    val p = LaunchPreferences(context.applicationContext)

    // Labels are stored all or nothing; a version template without {version} rejects the whole
    // set.
    if (labels.a.isNullOrBlank() || labels.b.isNullOrBlank() || labels.c.isNullOrBlank() ||
      labels.d.isNullOrBlank() || labels.e.isNullOrBlank() ||
      labels.f == null || !labels.f.contains("{version}")
    ) return

    p.V("word", labels.a)
    p.V("failedTitle", labels.b)
    p.V("restart", labels.c)
    p.V("almostReady", labels.d)
    p.V("newVersion", labels.e)
    p.V("version", labels.f)

    EarlierLabelKeys.a.forEach { p.b.edit().remove(it).apply() }

    // The view is updated on the main thread.
    main.post { current.get()?.setLabels(labels) }
  }

  fun adPending() = record {
    val i = now()
    synchronized(it) {
      it.h = i
      if (it.j == null && !it.k) it.j = i
    }
    Log.i(TAG, "ad pending")
  }

  fun adLoading(open: Boolean) = record {
    synchronized(it) { it.i = open }
    Log.i(TAG, if (open) "ad loading" else "ad settled")
  }

  fun consentOpen(open: Boolean) = record {
    val i = now()
    synchronized(it) {
      val s = it.f
      if (open && s == null) it.f = i
      if (!open && s != null) {
        it.g += (i - s).coerceAtLeast(0L)
        it.f = null
      }
    }
  }

  fun onViewFailed() {
    // k set means evaluate decides nothing more for this deadline.
    deadline?.let { d -> synchronized(d) { d.k = true } }
    main.post { finish() }
  }

  @JvmStatic
  fun attach(activity: Activity, background: Int, release: ReleaseCallback) {
    try {
      if (!synchronized(lifecycle) { lifecycle.b }) {
        val tier = TierHolder(0)
        var error: Throwable? = null
        var view: LaunchScreenView? = null
        try {
          view = attachWindow(activity, background, tier)
          registerAttached(activity, view)
        } catch (t: Throwable) {
          error = t
          if (view != null) {
            try {
              detachView(view)
            } catch (ignored: Throwable) {
            }
            try {
              // finish() marks the lifecycle as ended, so after a failed attach later attach calls
              // are skipped.
              finishAttach()
            } catch (ignored: Throwable) {
            }
          }
        }

        if (error == null) {
          Log.i(TAG, "attached tier=${tier.a}")
        } else {
          Log.w(TAG, "launch screen not attached", error)
        }
      }
    } catch (t: Throwable) {
      Log.w(TAG, "launch screen not attached", t)
    } finally {
      // release runs on every path, including when attach is skipped or fails.
      release.invoke()
    }
  }

  fun restart(activity: Activity) {
    Log.w(TAG, "restart pressed")

    try {
      val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)

      val component = launch?.component
      if (component != null) {
        // makeRestartActivityTask clears the existing task so the relaunch starts from the
        // launcher activity.
        val intent = Intent.makeRestartActivityTask(component)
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

    // The process is killed even when no relaunch could be scheduled; the relaunch alarm fires 200
    // ms later from outside this process.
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
      val suffix = ProcessNames.I(name, application.packageName)
      if (suffix != null) {
        if (Build.VERSION.SDK_INT >= 28) {
          try {
            // Must run before any WebView use in this process; a WebView already created makes the
            // call throw.
            WebView.setDataDirectorySuffix(suffix)
          } catch (t: Throwable) {
            Log.w(TAG, "webview suffix not set", t)
          }
        }
      } else if (name != null && startedForScreen()) {
        val resources = application.resources
        val memory = readMemory(application)

        val task = synchronized(prefetch.b) {
          // d stays true, so art is prefetched at most once per process.
          if (prefetch.d) {
            null
          } else {
            prefetch.d = true
            FutureTask { LaunchArt.q(resources, application.packageName, memory.a, memory.b) }
              .also { prefetch.c = it }
          }
        }

        val started = task != null && try {
          Thread(task, "launch-art").apply { isDaemon = true }.start()
          true
        } catch (t: Throwable) {
          synchronized(prefetch.b) {
            // Clears the slot only if it still holds this task, so a task another caller already
            // took is left alone.
            if (prefetch.c === task) prefetch.c = null
          }
          false
        }

        if (started) {
          main.postDelayed({
            val held = synchronized(prefetch.b) {
              val held = prefetch.c
              prefetch.c = null
              held
            }

            if (held != null) {
              if (!held.isDone) {
                // cancel(false) lets a running decode finish rather than interrupting it.
                held.cancel(false)
              } else {
                val art = try {
                  held.get()
                } catch (t: Throwable) {
                  null
                }
                // Art that was decoded but never taken goes to prefetch.a.
                if (art != null) prefetch.a(art)
              }
            }
          }, ART_HOLD_MS)
        }
      }
    } catch (t: Throwable) {
      Log.w(TAG, "application start work skipped", t)
    }
  }

  private fun attachWindow(activity: Activity, background: Int, tier: TierHolder): LaunchScreenView {
    val context = activity.applicationContext

    val memory = readMemory(context)

    val image = readTier(context, memory)

    tier.a = image

    val labels = readLabels(context)

    val line = versionInfo(context)

    val view = LaunchScreenView(
      activity,
      background,
      image,
      memory.a,
      memory.b,
      labels,
      line.a,
      line.b
    )

    (activity.window.decorView as ViewGroup).addView(view, ViewGroup.LayoutParams(-1, -1))

    return view
  }

  private fun registerAttached(activity: Activity, view: LaunchScreenView) {
    // The previous view gets e() before it is replaced.
    current.get()?.e()
    current = WeakReference(view)

    val shouldListen = synchronized(lifecycle) {
      // Callbacks are registered only on the first attach; once b is set, this object never clears
      // it.
      if (!lifecycle.b && !lifecycle.a) {
        lifecycle.a = true
        true
      } else {
        false
      }
    }

    val d = deadline ?: LaunchDeadline(now()).also { deadline = it }
    synchronized(d) {
      // A new activity resets c; the deadline start time is kept across activities.
      if (d.b.get() !== activity) {
        d.b = WeakReference(activity)
        d.c = false
      }
    }

    if (shouldListen) activity.application.listen()

    scheduleWake()
  }

  private fun finishAttach() {
    finish()
    current = WeakReference(null)
  }

  private fun detachView(view: LaunchScreenView?) {
    (view?.parent as? ViewGroup)?.removeView(view)
  }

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

  private fun finish() {
    synchronized(lifecycle) {
      if (!lifecycle.b) lifecycle.b = true
    }
    main.removeCallbacks(wake)
    unlisten()
  }

  private fun now(): Long = SystemClock.uptimeMillis()

  private fun record(event: (LaunchDeadline) -> Unit) {
    val d = deadline ?: return
    event(d)
    main.post { evaluate() }
  }

  fun evaluate() {
    main.removeCallbacks(wake)

    val d = deadline ?: return

    if (synchronized(lifecycle) { lifecycle.b }) return

    val now = now()

    when (synchronized(d) {
      val e = d.e

      if (d.k) {
        DeadlineDecision.NONE
      } else if (e == null && !d.l && now - d.a >= 15_000L) {
        d.l = true; DeadlineDecision.SHOW_RESTART
      } else if (e == null && d.j == null) {
        DeadlineDecision.NONE
      } else {
        val j = d.j
        if (j != null) {
          // j marks when dismissal was requested; the screen stays at least 250 ms after that, and
          // only once d.b(now) allows it.
          if (now - j >= 250L && d.b(now)) {
            d.k = true; DeadlineDecision.DISMISS
          } else DeadlineDecision.NONE
        } else if (e != null &&
          d.a(now) >= (if (d.i) 8_000L else 5_000L) &&
          now >= e + 1_500L &&
          d.b(now)
        ) {
          // Hand-over only records j; the actual DISMISS comes on a later wake at least 250 ms on.
          if (d.j == null && !d.k) d.j = now
          DeadlineDecision.HAND_OVER
        } else DeadlineDecision.NONE
      }
    }) {
      DeadlineDecision.DISMISS -> {
        Log.i(TAG, "dismissed at ${now - d.a} ms")
        // finish() runs first so no wake or lifecycle callback can evaluate again during the
        // dismiss animation.
        finish()
        current.get()?.let { v ->
          val state = v.s
          // A view already dismissing or gone keeps its original start time.
          if (state != OverlayState.DISMISSING && state != OverlayState.GONE) {
            v.s = OverlayState.DISMISSING
            v.t = System.nanoTime()
            v.f()
          }
        }
        current = WeakReference(null)
        return
      }
      DeadlineDecision.HAND_OVER -> Log.i(TAG, "deadline: hand-over at ${now - d.a} ms")
      DeadlineDecision.SHOW_RESTART -> {
        Log.w(TAG, "restart shown: no JS registered in 15000 ms")
        val v = current.get()

        // A guards the swap so repeated SHOW_RESTART on the same view changes nothing.
        if (v != null && !v.A && v.s != OverlayState.DISMISSING && v.s != OverlayState.GONE) {
          v.A = true
          v.l?.stop()

          v.m.visibility = View.GONE
          v.n.visibility = View.GONE
          v.p.visibility = View.VISIBLE
          v.q.visibility = View.VISIBLE

          v.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
          v.q.requestFocus()
          v.p.announceForAccessibility(v.r.b)
        }
      }
      DeadlineDecision.NONE -> if (!loggedWaiting &&
        synchronized(d) {
          val e = d.e
          e != null && !d.k && d.j == null &&
            d.a(now) >= (if (d.i) 8_000L else 5_000L) &&
            now >= e + 1_500L
        }
      ) {
        loggedWaiting = true
        Log.i(TAG, "deadline: waiting for MainActivity")
      }
    }

    scheduleWake()
  }

  private fun scheduleWake() {
    main.removeCallbacks(wake)

    val d = deadline ?: return

    val n = now()
    val w = synchronized(d) {
      if (d.k) {
        null
      } else {
        buildList {
          val e = d.e
          val j = d.j
          if (e == null && !d.l) add(d.a + 15_000L)
          j?.let { add(it + 250L) }
          // While consent is open (f set), no hand-over wake is queued; consentOpen posts evaluate
          // when it closes.
          if (j == null && e != null && d.f == null) {
            add(d.a + d.g + (if (d.i) 8_000L else 5_000L))
            add(e + 1_500L)
          }
          // An ad pending at h gets one extra wake 1 s later.
          d.h?.let { add(it + 1_000L) }
        }.filter { n < it }.minOrNull()
      }
    } ?: return

    // postAtTime takes an uptimeMillis time, so now() must stay on SystemClock.uptimeMillis for
    // these deadlines to line up.
    main.postAtTime(wake, w)
  }

  private fun readMemory(context: Context): MemoryFacts {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val info = ActivityManager.MemoryInfo()
    manager?.getMemoryInfo(info)

    return MemoryFacts(
      manager != null && manager.isLowRamDevice,
      info.totalMem
    )
  }

  private fun readTier(context: Context, memory: MemoryFacts): MotionTier {
    val manager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
    val scale = Settings.Global.getFloat(
      context.contentResolver,
      Settings.Global.ANIMATOR_DURATION_SCALE,
      1f
    )

    val powerSave = manager != null && manager.isPowerSaveMode

    val lowRam = memory.a

    val totalMem = memory.b

    // An animator scale of 0 gives STILL before power save or memory are checked.
    if (scale == 0f) return MotionTier.STILL

    // The bound is (3 shl 30) - 1 = 3 221 225 471 bytes; totalMem of 0 (unknown) does not count as
    // low memory.
    if (powerSave || lowRam || totalMem in 1..(3L * 1 shl 30) - 1) return MotionTier.LOW_POWER

    return MotionTier.FULL
  }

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
      val code = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()

      val raw = info.applicationInfo?.metaData?.get("expo.modules.downloaderlaunchscreen.VERSION_LABEL_OFFSET")
      // The offset may be an Int or a numeric string; negative values are dropped.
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

  private fun versionInfo(context: Context): VersionLine {
    // Computed once per process, so the launch count below advances once per process start.
    versionLine?.let { return it }

    val pkg = readPackage(context)
    val name = pkg?.a
    val offset = pkg?.c

    // The version line shifts the major version by the manifest offset.
    val line = if (offset != null && offset >= 0 && name != null) {
      VersionPatterns.b.matchEntire(name.trim())?.let { match ->
        val major = match.groupValues[1].toIntOrNull()
        val minor = match.groupValues[2].toIntOrNull()
        if (major != null && minor != null) {
          // Summed as Long so an offset past Int.MAX_VALUE drops the line instead of wrapping; for
          // example, if VersionPatterns.b captures 2 and 5 with offset 3, the line is "5.5".
          val shifted = major.toLong() + offset
          if (shifted <= Int.MAX_VALUE) "$shifted.$minor" else null
        } else null
      }
    } else null

    // The cue shows for the first three launches of a version code.
    val show = if (pkg != null && line != null) {
      val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
      val code = pkg.b.toString()
      val same = prefs.getString("cueVersionCode", null) == code
      // The count restarts at 0 when the version code changes.
      val launches = if (same) (prefs.getString("cueLaunches", null)?.toIntOrNull() ?: 0) else 0
      if (!same) prefs.edit().putString("cueVersionCode", code).apply()
      // Capped at 4, so writes stop after the fourth launch while launches 1 to 3 show the cue.
      val next = (launches + 1).coerceAtMost(4)
      if (next != launches) prefs.edit().putString("cueLaunches", next.toString()).apply()
      next <= 3
    } else false

    return VersionLine(line, show).also { versionLine = it }
  }

  private fun startedForScreen(): Boolean {
    val info = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(info)
    val importance = info.importance

    // Art is prefetched only when the process starts with foreground or visible importance.
    if (importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
      importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    ) {
      Log.i(TAG, "art prefetch skipped: importance $importance")
      return false
    }
    return true
  }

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
