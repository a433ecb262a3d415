/*
 * Compose props holding an optional minimum interactive component size, null when unset, and
 * returning shared introspection data for this type.
 */
package expo.modules.ui

import expo.modules.kotlin.views.ComposeProps

import unnamed.CompositionLocalProviderPropsIntrospection
import unnamed.Introspectable
import unnamed.IntrospectionData

data class CompositionLocalProviderProps(
  var minimumInteractiveComponentSize: Float? = null
) : ComposeProps, Introspectable {
  override fun getIntrospectionData(): IntrospectionData = CompositionLocalProviderPropsIntrospection.data
}
