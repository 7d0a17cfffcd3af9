/*
 * Calls Screen.bounds() afresh on every call, and @JvmStatic lets Java call
 * ScreenMetrics.current() directly.
 */
package o

import android.graphics.Rect
import shared.Screen

/** The stories kit's screen size, under the name the cart indicator calls (shared.Screen). */
object ScreenMetrics {
    @JvmStatic
    fun current(): Rect = Screen.bounds()
}
