/*
 * Exposes the rounded-background builder as a static call that passes every argument straight
 * through, with no defaults applied.
 */
package common

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.interactiveBackground

/** The stories kit's rounded background (app.interactiveBackground), under the name its sheets call. */
object BackgroundUtils {
    @JvmStatic
    fun roundedBackground(view: View, fillColor: Int, radius: Float, stroke: Int?, strokeWidth: Int): GradientDrawable =
        view.interactiveBackground(fillColor, radius, stroke, strokeWidth)
}
