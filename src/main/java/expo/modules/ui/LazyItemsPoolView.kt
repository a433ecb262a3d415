package expo.modules.ui

import android.content.Context
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ComposableScope
import expo.modules.kotlin.views.ExpoComposeView

/**
 * Holds pooled child views without drawing them; slotCount exposes how many there are.
 */
internal class LazyItemsPoolView(context: Context, appContext: AppContext) :
  ExpoComposeView<LazyItemsPoolProps>(context, appContext) {

  override val props = LazyItemsPoolProps()

  // Number of child views, kept as snapshot state so readers recompose on add/remove.
  internal val slotCount: MutableIntState = mutableIntStateOf(0)

  /**
   * Both hooks copy childCount after super, keeping slotCount in step with every add and remove.
   */
  override fun onViewAdded(child: View?) {
    super.onViewAdded(child)
    slotCount.intValue = childCount
  }

  override fun onViewRemoved(child: View?) {
    super.onViewRemoved(child)
    slotCount.intValue = childCount
  }

  // Draws nothing itself; the pool only tracks its children.
  @Composable
  override fun ComposableScope.Content() {
  }
}
