/*
 * Compose view for one lazy-items slot whose content only renders its child views and that holds
 * its props in Compose state.
 */
package expo.modules.ui

import android.content.Context

import androidx.compose.runtime.Composable

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ComposableScope
import expo.modules.kotlin.views.ExpoComposeView

internal class LazyItemsSlotView(context: Context, appContext: AppContext) :
  ExpoComposeView<LazyItemsSlotProps>(context, appContext) {

  override val props = LazyItemsSlotProps()

  @Composable
  override fun ComposableScope.Content() {
    Children()
  }
}
