package app

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources

/**
 * Generate a new st_default_interactive_bg style drawable for interactive button/layout.
 * @param fillColor fill color
 * @param radius corner radius size , unit:px
 * @param stroke stroke color, no stroke when null
 * @param strokeWidth stroke width, unit:px
 */
fun View.interactiveBackground(@ColorInt fillColor: Int = 0,
               radius: Float,
               @ColorInt stroke: Int? = null,
               strokeWidth: Int = 0): GradientDrawable {
  return interactiveCornerBackground(fillColor, radius, radius, radius, radius, stroke, strokeWidth)
}

/**
 * Generate a new st_default_interactive_bg style drawable for interactive button/layout,
 * with a radius of its own for each corner.
 * @param fillColor fill color
 * @param stroke stroke color, no stroke when null
 * @param strokeWidth stroke width, unit:px
 */
fun View.interactiveCornerBackground(@ColorInt fillColor: Int = 0,
                       topLeftRadius: Float,
                       topRightRadius: Float,
                       bottomRightRadius: Float,
                       bottomLeftRadius: Float,
                       @ColorInt stroke: Int? = null,
                       strokeWidth: Int = 0): GradientDrawable {
  // mutate() gives this drawable its own state, so the colour, stroke and radii set below do not
  // change other drawables loaded from the same resource. The cast fails if the resource is not a
  // GradientDrawable.
  val gradientDrawable: GradientDrawable = (AppCompatResources.getDrawable(context, R.drawable.st_default_interactive_bg) as GradientDrawable).mutate() as GradientDrawable
  gradientDrawable.setColor(fillColor)
  // With a null stroke no stroke is set, and strokeWidth is ignored.
  if (stroke != null) {
    gradientDrawable.setStroke(strokeWidth, stroke)
  }
  // cornerRadii takes an x and a y radius per corner, in the order top-left, top-right,
  // bottom-right, bottom-left. Both are equal here, so a topLeftRadius of 8 becomes 8, 8.
  gradientDrawable.cornerRadii = floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
      bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius)
  return gradientDrawable
}
