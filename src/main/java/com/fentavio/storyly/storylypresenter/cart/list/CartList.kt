/*
 * A vertical list that setup rebuilds from scratch: it adds one text row per item showing the
 * title, an x and the quantity, so 2 of "Cap" reads "Cap x2".
 */
package com.fentavio.storyly.storylypresenter.cart.list

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import shared.CartItem

/** The cart sheet's list of lines, one row each: the title and its count. */
internal class CartList(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }

    fun setup(items: List<CartItem>) {
        // Clearing first makes repeated setup calls replace rows instead of adding more; an empty
        // list leaves no rows.
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply { text = "${item.title} x${item.quantity}" })
        }
    }
}
