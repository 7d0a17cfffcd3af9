/*
 * Checks how the image list item builds itself. setupView adds a frame sized from the screen width
 * that holds an image and a placeholder drawn over it. reset clears the item, so a second
 * setupView builds it once more instead of adding a second frame.
 */
package com.fentavio.storyly.storylypresenter.product.imagelist

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageListItemViewTest {

    @Test
    fun setupSizesTheItemFromTheScreenAndResetLetsItRunAgain() {
        val view = ImageListItemView(RuntimeEnvironment.getApplication())
        // The item's width is 0.435 of the screen width, truncated; on a 320 pixel wide screen
        // that is 139.
        val itemSize = (Resources.getSystem().displayMetrics.widthPixels * 0.435).toInt()

        view.setupView("https://example.invalid/item.png")
        view.reset()
        view.setupView("https://example.invalid/item.png")

        assertEquals(1, view.childCount)
        val frame = view.getChildAt(0) as FrameLayout
        assertEquals(itemSize, frame.layoutParams.width)
        assertEquals(2, frame.childCount)
        assertTrue(frame.getChildAt(0) is ImageView)
        // The placeholder is drawn over the image: a clear fill with a rounded border.
        val border = frame.getChildAt(1).background as GradientDrawable
        assertEquals(0, border.color!!.defaultColor)
        // The corner radius is 0.065 of the item size, truncated to whole pixels; for a 139 pixel
        // item that is 9.
        assertEquals((itemSize * 0.065f).toInt().toFloat(), border.cornerRadii!![0], 0f)
    }
}
