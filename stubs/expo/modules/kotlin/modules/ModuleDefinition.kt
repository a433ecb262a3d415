// Stand-in for Expo's module core definition DSL (Name, Events, Function, AsyncFunction,
// OnCreate, OnDestroy, OnStartObserving, OnStopObserving) and the stored definition, with the
// calls that JS makes: a function by name with arguments, and adding or removing a listener.
// Not Expo's code.
package expo.modules.kotlin.modules

import android.os.Handler
import android.os.Looper
import expo.modules.kotlin.Promise
import expo.modules.kotlin.PromiseResult
import expo.modules.kotlin.Queues
import org.json.JSONArray
import org.json.JSONObject

class FunctionComponent(
  val name: String,
  val types: Array<Class<*>>,
  val body: (Array<Any?>) -> Any?,
  val async: Boolean,
) {
  var queue: Queues = Queues.DEFAULT
    private set

  fun runOnQueue(queue: Queues): FunctionComponent = apply { this.queue = queue }

  /**
   * Calls the body with JS arguments converted to its parameter types. A sync function returns
   * its value; an async one returns a [PromiseResult] settled by the body (through its Promise
   * parameter) or by its return value, on the main looper when it runs on Queues.MAIN.
   */
  fun call(args: List<Any?>): Any? {
    if (!async) return body(convertAll(args, null))
    val promise = PromiseResult()
    val run = Runnable {
      try {
        val value = body(convertAll(args, promise))
        if (types.none { it == Promise::class.java }) promise.resolve(if (value == Unit) null else value)
      } catch (e: Throwable) {
        promise.reject("ERR_UNEXPECTED", e.message, e)
      }
    }
    if (queue == Queues.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
      Handler(Looper.getMainLooper()).post(run)
    } else {
      run.run()
    }
    return promise
  }

  private fun convertAll(args: List<Any?>, promise: Promise?): Array<Any?> {
    var next = 0
    return Array(types.size) { i ->
      if (types[i] == Promise::class.java) promise else convert(args.getOrNull(next++), types[i])
    }
  }

  private fun convert(value: Any?, type: Class<*>): Any? {
    if (value !is String || type == String::class.java || type == Any::class.java) return value
    return when (type) {
      Int::class.javaObjectType, Int::class.java -> value.toInt()
      Long::class.javaObjectType, Long::class.java -> value.toLong()
      Double::class.javaObjectType, Double::class.java -> value.toDouble()
      Boolean::class.javaObjectType, Boolean::class.java -> value.toBoolean()
      Map::class.java -> JSONObject(value).let { o -> o.keys().asSequence().associateWith { o.get(it) } }
      List::class.java -> JSONArray(value).let { a -> List(a.length()) { a.get(it) } }
      else -> value
    }
  }
}

class ModuleDefinitionData(
  val name: String,
  val functions: Map<String, FunctionComponent>,
  val events: List<String>,
  val onCreate: (() -> Unit)?,
  val onDestroy: (() -> Unit)?,
  val onStartObserving: Map<String, () -> Unit>,
  val onStopObserving: Map<String, () -> Unit>,
) {
  val listeners = HashMap<String, MutableList<(Map<String, Any?>?) -> Unit>>()

  /** Calls a function by name as JS would. */
  fun call(function: String, args: List<Any?>): Any? =
    (functions[function] ?: throw NoSuchElementException("$name.$function")).call(args)

  /** A JS listener for [event]: the first one starts observing. */
  fun addListener(event: String, listener: (Map<String, Any?>?) -> Unit) {
    val list = listeners.getOrPut(event) { mutableListOf() }
    list.add(listener)
    if (list.size == 1) onStartObserving[event]?.invoke()
  }

  /** Removing the last JS listener for [event] stops observing. */
  fun removeListener(event: String, listener: (Map<String, Any?>?) -> Unit) {
    val list = listeners[event] ?: return
    if (list.remove(listener) && list.isEmpty()) onStopObserving[event]?.invoke()
  }
}

class ModuleDefinitionBuilder {
  @PublishedApi internal var name = ""
  @PublishedApi internal val functions = LinkedHashMap<String, FunctionComponent>()
  private val events = mutableListOf<String>()
  private var onCreate: (() -> Unit)? = null
  private var onDestroy: (() -> Unit)? = null
  private val onStart = HashMap<String, () -> Unit>()
  private val onStop = HashMap<String, () -> Unit>()

  fun Name(name: String) { this.name = name }
  fun Events(vararg names: String) { events.addAll(names) }
  fun OnCreate(body: () -> Unit) { onCreate = body }
  fun OnDestroy(body: () -> Unit) { onDestroy = body }
  fun OnStartObserving(event: String, body: () -> Unit) { onStart[event] = body }
  fun OnStopObserving(event: String, body: () -> Unit) { onStop[event] = body }

  @PublishedApi internal fun add(name: String, types: Array<Class<*>>, async: Boolean, body: (Array<Any?>) -> Any?) =
    FunctionComponent(name, types, body, async).also { functions[name] = it }

  inline fun <reified R> Function(name: String, crossinline body: () -> R) =
    add(name, arrayOf(), false) { body() }

  inline fun <reified R> AsyncFunction(name: String, crossinline body: () -> R) =
    add(name, arrayOf(), true) { body() }

  fun build() = ModuleDefinitionData(name, functions, events, onCreate, onDestroy, onStart, onStop)
}

@Suppress("FunctionName")
inline fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder().also { builder = it }.apply(block).build().also { builder = null }
