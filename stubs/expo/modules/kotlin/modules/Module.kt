// Stand-in for Expo's module core Module: a module keeps its definition, sends events to the JS
// listeners of its app context, and is called by name as JS would. Not Expo's code.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  lateinit var appContext: AppContext
  val definitionData: ModuleDefinitionData by lazy { definition() }

  abstract fun definition(): ModuleDefinitionData

  /** Delivers the event to every listener JS added for it. */
  fun sendEvent(name: String, body: Map<String, Any?>? = null) {
    definitionData.listeners[name]?.toList()?.forEach { it(body) }
  }
}
