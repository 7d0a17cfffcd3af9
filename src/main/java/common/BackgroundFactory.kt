/*
 * Turns a call with a default-argument bit mask into a plain call to the rounded-background
 * builder, replacing each masked argument before forwarding. With defaults 5 it builds with fill 0
 * and no stroke but keeps strokeWidth. Bit 2 is never read, so radius always passes through.
 */
package common

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.interactiveBackground

/**
 * The stories kit's rounded background (app.interactiveBackground) under the name the product card
 * calls, with the default-argument mask of shared.BackgroundDrawables: bit 1 takes the default fill
 * (none), bit 4 no stroke, bit 8 a stroke width of 0.
 */
object BackgroundFactory {
    @JvmStatic
    fun create(view: View, fillColor: Int, radius: Float, stroke: Int?, strokeWidth: Int, defaults: Int = 0): GradientDrawable =
        view.interactiveBackground(
            if (defaults and 1 != 0) 0 else fillColor,
            radius,
            if (defaults and 4 != 0) null else stroke,
            if (defaults and 8 != 0) 0 else strokeWidth,
        )
}
