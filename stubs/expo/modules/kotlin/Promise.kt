// Stand-in for Expo's module core Promise, and a settled-outcome recorder used by the stand-in's
// calls. Not Expo's code.
package expo.modules.kotlin

interface Promise {
  fun resolve(value: Any?)
  fun reject(code: String, message: String?, cause: Throwable?)
}

/** Records the first settlement, as a JS promise keeps only its first outcome. */
class PromiseResult : Promise {
  @Volatile var settled = false
    private set
  @Volatile var value: Any? = null
    private set
  @Volatile var code: String? = null
    private set
  @Volatile var message: String? = null
    private set

  @Synchronized override fun resolve(value: Any?) {
    if (settled) return
    this.value = value
    settled = true
  }

  @Synchronized override fun reject(code: String, message: String?, cause: Throwable?) {
    if (settled) return
    this.code = code
    this.message = message
    settled = true
  }

  override fun toString(): String =
    if (!settled) "pending" else if (code != null) "rejected $code: $message" else "resolved $value"
}
