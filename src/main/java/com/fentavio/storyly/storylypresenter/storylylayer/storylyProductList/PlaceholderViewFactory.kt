/*
 * Creates a plain view that bind stacks over the product image and styles.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.content.Context
import android.view.View

internal class PlaceholderViewFactory(private val context: Context) : () -> View {
    override fun invoke(): View = View(context)
}
