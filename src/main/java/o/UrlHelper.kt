package o

import android.content.Context

/**
 * Screen measures for views that size their motion to the display.
 */
object UrlHelper {
    /** The display's width in pixels, as util.Utils.getScreenWidth gives it. */
    @JvmStatic
    fun screenWidth(context: Context): Float = context.resources.displayMetrics.widthPixels.toFloat()
}
