/*
 * Props for lazy items, with each field wrapped in Compose state so readers recompose when it
 * changes; defaults are no keys, revision 0 and an estimated item size of 64.0.
 */
package expo.modules.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import expo.modules.kotlin.views.ComposeProps

import unnamed.Introspectable
import unnamed.IntrospectionData
import unnamed.LazyItemsPropsIntrospection

internal data class LazyItemsProps(
  var itemKeys: MutableState<List<String>> = mutableStateOf(emptyList()),
  var revision: MutableState<Int> = mutableStateOf(0),
  var estimatedItemSize: MutableState<Double> = mutableStateOf(64.0)
) : ComposeProps, Introspectable {
  override fun getIntrospectionData(): IntrospectionData = LazyItemsPropsIntrospection.data
}
