/*
 * Tints the image by a colour filter of color, in ImageView's default SRC_ATOP mode.
 */
package o

import android.content.Context
import android.widget.ImageView

/**
 * Styles the icon of a count tab (TabMenuUtils.createCountTab) in the tab's text colour.
 */
object TabIconStyler {
    @JvmStatic
    fun apply(context: Context, color: Int, image: ImageView) {
        image.setColorFilter(color)
    }
}
