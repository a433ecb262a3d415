// Stand-in for Expo's views.ExpoComposeView: a plain ViewGroup with props; render() runs Content() in a fresh
// ComposableScope, and Children() draws each child view into that scope.
package expo.modules.kotlin.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import expo.modules.kotlin.AppContext

abstract class ExpoComposeView<T : ComposeProps>(context: Context, val appContext: AppContext) : FrameLayout(context) {
  abstract val props: T?

  abstract fun ComposableScope.Content()

  fun ComposableScope.Children() {
    for (i in 0 until childCount) rendered.add(getChildAt(i))
  }

  fun render(): List<View> = ComposableScope().apply { Content() }.rendered
}
