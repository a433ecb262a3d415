// Stand-in for Expo's module core Module: a module keeps its definition, sends events to the JS
// listeners of its app context, and is called by name as JS would. Not Expo's code.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise

abstract class Module {
  lateinit var appContext: AppContext
  val definitionData: ModuleDefinitionData by lazy { definition() }

  abstract fun definition(): ModuleDefinitionData

  /** Delivers the event to every listener JS added for it. */
  fun sendEvent(name: String, body: Map<String, Any?>? = null) {
    definitionData.listeners[name]?.toList()?.forEach { it(body) }
  }

  /** The definition being built; functions with arguments are added here, zero-argument ones on the builder. */
  @PublishedApi internal var builder: ModuleDefinitionBuilder? = null

  inline fun <reified R, reified P0> Function(name: String, crossinline body: (P0) -> R) =
    builder!!.add(name, arrayOf(P0::class.java), false) { a -> body(a[0] as P0) }

  inline fun <reified R, reified P0, reified P1> Function(name: String, crossinline body: (P0, P1) -> R) =
    builder!!.add(name, arrayOf(P0::class.java, P1::class.java), false) { a -> body(a[0] as P0, a[1] as P1) }

  inline fun <reified R, reified P0, reified P1, reified P2> Function(name: String, crossinline body: (P0, P1, P2) -> R) =
    builder!!.add(name, arrayOf(P0::class.java, P1::class.java, P2::class.java), false) { a -> body(a[0] as P0, a[1] as P1, a[2] as P2) }

  inline fun <reified R, reified P0, reified P1, reified P2, reified P3> Function(
    name: String, crossinline body: (P0, P1, P2, P3) -> R,
  ) = builder!!.add(name, arrayOf(P0::class.java, P1::class.java, P2::class.java, P3::class.java), false) { a ->
    body(a[0] as P0, a[1] as P1, a[2] as P2, a[3] as P3)
  }

  inline fun <reified R, reified P0, reified P1, reified P2, reified P3, reified P4, reified P5> Function(
    name: String, crossinline body: (P0, P1, P2, P3, P4, P5) -> R,
  ) = builder!!.add(name, arrayOf(P0::class.java, P1::class.java, P2::class.java, P3::class.java, P4::class.java, P5::class.java), false) { a ->
    body(a[0] as P0, a[1] as P1, a[2] as P2, a[3] as P3, a[4] as P4, a[5] as P5)
  }

  inline fun <reified R, reified P0> AsyncFunction(name: String, crossinline body: (P0) -> R) =
    builder!!.add(name, arrayOf(P0::class.java), true) { a -> body(a[0] as P0) }

  inline fun <reified R, reified P0, reified P1> AsyncFunction(name: String, crossinline body: (P0, P1) -> R) =
    builder!!.add(name, arrayOf(P0::class.java, P1::class.java), true) { a -> body(a[0] as P0, a[1] as P1) }

  inline fun <reified R, reified P0, reified P1, reified P2> AsyncFunction(name: String, crossinline body: (P0, P1, P2) -> R) =
    builder!!.add(name, arrayOf(P0::class.java, P1::class.java, P2::class.java), true) { a -> body(a[0] as P0, a[1] as P1, a[2] as P2) }

}
