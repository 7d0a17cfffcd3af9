/*
 * Tests EmptySheetDialog in a real Activity. Shown, it lays out a panel with the empty-sheet text
 * and a button labelled with the given string. Clicking the button dismisses it, runs the callback
 * once and removes its views, which setupViews can rebuild.
 */
package common

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class EmptySheetDialogTest {

    @Test
    fun theSheetShowsItsTextAndItsButtonClosesItOnce() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        var dismissed = 0
        // The core config is null, and the callback counts how often the dismissal runs.
        val dialog = EmptySheetDialog(context, SdkConfig(SdkConfig.Core(null)), "Keep shopping") { dismissed++ }
        dialog.show()

        val root = dialog.rootLayoutView()
        // The grey panel (icon and text), then the button.
        assertEquals(2, root.childCount)
        val panel = root.getChildAt(0) as LinearLayout
        // The text is the second child of the panel; the icon comes first.
        assertEquals(context.getString(R.string.st_empty_sheet_desc), (panel.getChildAt(1) as TextView).text.toString())
        val button = root.getChildAt(1) as Button
        assertEquals("Keep shopping", button.text.toString())

        // One click both closes the sheet and empties the root layout.
        button.performClick()

        assertFalse(dialog.isShowing)
        assertEquals(1, dismissed)
        // The views are let go, so setupViews can lay them out again.
        assertEquals(0, root.childCount)
        dialog.setupViews()
        assertEquals(2, root.childCount)
    }
}
