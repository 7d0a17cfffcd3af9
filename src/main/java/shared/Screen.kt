/*
 * Reads the device's screen size in pixels.
 */
package shared

import android.content.res.Resources
import android.graphics.Rect

/** The device screen. */
object Screen {
    /** The whole screen's bounds in pixels, from the system's display metrics. */
    @JvmStatic
    fun bounds(): Rect {
        // Uses the system Resources, so no Context is needed and the result comes from the
        // system's display metrics rather than any one window's.
        val metrics = Resources.getSystem().displayMetrics
        return Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    }
}
