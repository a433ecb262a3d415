// Stand-in for Expo's module core AppContext: holds the React context, the current activity and
// the modules created from the app's package list. Not Expo's code.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context
import com.facebook.react.bridge.ReactContext
import expo.modules.kotlin.modules.Module
import java.lang.ref.WeakReference

/** The minified holder of the React context ([f] returns it). */
class ReactContextHolder(context: ReactContext?) {
  private val ref = WeakReference(context)
  fun f(): ReactContext? = ref.get()
}

open class AppContext @JvmOverloads constructor(context: ReactContext? = null) {
  @JvmField val b = ReactContextHolder(context)
  val modules = LinkedHashMap<String, Module>()

  val reactContext: Context? get() = b.f()
  val currentActivity: Activity? get() = b.f()?.currentActivity

  /** Minified name of [currentActivity]. */
  fun d(): Activity? = currentActivity

  /** Creates a module, keeps it under its definition's name and runs its OnCreate. */
  fun register(module: Module): Module {
    module.appContext = this
    modules[module.definitionData.name] = module
    module.definitionData.onCreate?.invoke()
    return module
  }

  /** The host is going away: every module gets its OnDestroy. */
  fun destroy() {
    modules.values.forEach { it.definitionData.onDestroy?.invoke() }
    modules.clear()
  }
}
