// Placeholder for Expo's AppContext (lead-owned name): only lets this branch build; the lead's stand-in replaces it.
package expo.modules.kotlin

open class AppContext
