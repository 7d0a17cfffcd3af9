/*
 * Builds a share-item row by hand, then binds a ShareOption to it. With a zero count the label is
 * set, the badge is hidden and the down arrow is shown. After the count and the expanded state
 * change, a rebind shows the badge and the up arrow.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareItemBindingTest {
    @Test
    fun rowFollowsItsOptionsCountAndExpandedState() {
        val context = RuntimeEnvironment.getApplication()
        // ShareItemBinding locates each view by its tag, so these tag strings must match the ones
        // the binding reads.
        val badge = View(context).apply { tag = "binding_1" }
        val arrow = ImageView(context).apply { tag = "binding_2" }
        val label = TextView(context).apply { tag = "binding_3" }
        val root = RelativeLayout(context).apply {
            tag = "layout/share_item_0"
            addView(badge); addView(arrow); addView(label)
        }
        // Passing an existing root instead of inflating lets the test hold direct references to
        // each child view.
        val binding = ShareItemBinding(null, root)
        val option = ShareOption("Teams", 0)

        binding.setItem(option)
        binding.executePendingBindings()
        assertEquals("Teams", label.text.toString())
        assertEquals(View.GONE, badge.visibility)
        assertEquals(ShareR.drawable.fc_arrow_down_fc, shadowOf(arrow.drawable).createdFromResId)

        // Changing fields on the bound option is enough: the next executePendingBindings picks up
        // the new values without another setItem.
        option.count = 2
        option.isExpanded = true
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals(ShareR.drawable.fc_arrow_up_fc, shadowOf(arrow.drawable).createdFromResId)
    }
}
