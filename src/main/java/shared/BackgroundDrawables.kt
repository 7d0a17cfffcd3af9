/*
 * Create turns the default mask into explicit arguments for interactiveBackground. For example,
 * defaults 5 sets bits 1 and 4, so the fill becomes 0 and the stroke null while strokeWidth is
 * passed through. Bit 2 is never read, and radius is converted to float.
 */
package shared

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.interactiveBackground

/**
 * The stories kit's rounded background (app.interactiveBackground) under the name the image list
 * calls, with the default-argument mask of its caller: bit 1 takes the default fill (none), bit 4
 * no stroke, bit 8 a stroke width of 0.
 */
object BackgroundDrawables {
    @JvmStatic
    fun create(view: View, fillColor: Int, radius: Int, stroke: Int?, strokeWidth: Int, defaults: Int): GradientDrawable =
        view.interactiveBackground(
            if (defaults and 1 != 0) 0 else fillColor,
            radius.toFloat(),
            if (defaults and 4 != 0) null else stroke,
            if (defaults and 8 != 0) 0 else strokeWidth,
        )
}
