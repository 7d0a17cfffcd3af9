/*
 * Passes its arguments on in interactiveBackground's order, with the View named context as the
 * receiver and cornerRadius converted to a Float.
 */
package o

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.interactiveBackground

/** The stories kit's rounded background (app.interactiveBackground), under the name and parameter names the cart indicator calls. */
object ShapeFactory {
    /**
     * Lets Java callers write ShapeFactory.create without INSTANCE.
     */
    @JvmStatic
    fun create(context: View, color: Int, strokeWidth: Int, strokeColor: Int?, cornerRadius: Int): GradientDrawable =
        context.interactiveBackground(color, cornerRadius.toFloat(), strokeColor, strokeWidth)
}
