/*
 * Per-slot props held in Compose state so that a change recomposes readers: the item key defaults
 * to an empty string, and index and revision both default to 0.
 */
package expo.modules.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import expo.modules.kotlin.views.ComposeProps

import unnamed.Introspectable
import unnamed.IntrospectionData
import unnamed.LazyItemsSlotPropsIntrospection

internal data class LazyItemsSlotProps(
  var itemKey: MutableState<String> = mutableStateOf(""),
  var index: MutableState<Int> = mutableStateOf(0),
  var revision: MutableState<Int> = mutableStateOf(0)
) : ComposeProps, Introspectable {
  override fun getIntrospectionData(): IntrospectionData = LazyItemsSlotPropsIntrospection.data
}
