/*
 * Compose props with no fields for the items pool view; it only supplies its introspection data.
 */
package expo.modules.ui

import expo.modules.kotlin.views.ComposeProps

import unnamed.Introspectable
import unnamed.IntrospectionData
import unnamed.LazyItemsPoolPropsIntrospection

internal class LazyItemsPoolProps() : ComposeProps, Introspectable {
  override fun getIntrospectionData(): IntrospectionData = LazyItemsPoolPropsIntrospection.data
}
