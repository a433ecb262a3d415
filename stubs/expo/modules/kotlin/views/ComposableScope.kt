// Stand-in for Expo's views.ComposableScope: the scope Content() runs in; collects the views drawn into it.
package expo.modules.kotlin.views

import android.view.View

class ComposableScope {
  val rendered = mutableListOf<View>()
}
