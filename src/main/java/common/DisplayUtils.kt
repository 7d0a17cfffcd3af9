/*
 * Forwards to Screen.bounds(); @JvmStatic lets Java call it as DisplayUtils.screenBounds() without
 * INSTANCE.
 */
package common

import android.graphics.Rect
import shared.Screen

/** The stories kit's screen size (shared.Screen), under the name its sheets call. */
object DisplayUtils {
    @JvmStatic
    fun screenBounds(): Rect = Screen.bounds()
}
