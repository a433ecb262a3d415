/*
 * Checks two view groups under Robolectric, each built with a bare AppContext. The pool view's
 * slotCount goes up with addView and down with removeView, yet its render returns no views. The
 * slot view renders exactly the children added to it.
 */
package expo.modules.ui

import android.view.View

import expo.modules.kotlin.AppContext

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LazyItemsViewsTest {
  @Test
  fun poolCountsItsChildrenAndSlotRendersItsChildren() {
    val context = RuntimeEnvironment.getApplication()
    val pool = LazyItemsPoolView(context, AppContext())
    val first = View(context)
    val second = View(context)
    pool.addView(first)
    pool.addView(second)
    assertEquals(2, pool.slotCount.intValue)
    pool.removeView(first)
    assertEquals(1, pool.slotCount.intValue)
    // Even with one child still attached, the pool renders an empty list, because it only counts
    // its children.
    assertEquals(emptyList<View>(), pool.render())

    val slot = LazyItemsSlotView(context, AppContext())
    slot.addView(first)
    assertEquals(listOf(first), slot.render())
  }
}
