/*
 * Creates the vertical column that holds the price and original price views; bind adds each of
 * them only when it is visible.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

internal class TextContainerFactory(private val context: Context) : () -> LinearLayout {
    override fun invoke(): LinearLayout = LinearLayout(context).apply {
        id = View.generateViewId()
        this.orientation = LinearLayout.VERTICAL
        // END combined with CENTER_VERTICAL end-aligns each child and centers the column
        // vertically.
        this.gravity = Gravity.END
        this.setVerticalGravity(Gravity.CENTER_VERTICAL)
    }
}
