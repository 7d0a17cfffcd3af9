/*
 * Draws a drawable line under each visible RecyclerView row except the last, spanning the list's
 * width inside its padding.
 */
package o

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration : RecyclerView.ItemDecoration {
    private val divider: Drawable

    constructor(divider: Drawable) {
        this.divider = divider
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // No divider is drawn below the last child
        val childCount = parent.childCount - 2
        // With 4 children the range is 0..2, so rows 0 to 2 get a line; with 0 or 1 children the
        // range is empty and nothing is drawn.
        for (i in 0..childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            // Shortens each line by 12 pixels at both ends.
            divider.setBounds(left + 12, top, right - 12, bottom)
            divider.draw(c)
        }
    }
}
