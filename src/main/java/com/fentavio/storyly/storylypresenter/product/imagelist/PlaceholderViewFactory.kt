package com.fentavio.storyly.storylypresenter.product.imagelist

import android.content.Context
import android.view.View

/** Creates the plain view that carries the item's rounded background. */
internal class PlaceholderViewFactory(private val context: Context) : () -> View {
    /**
     * Each call returns a new view with no background; the item sets one later.
     */
    override fun invoke(): View = View(context)
}
