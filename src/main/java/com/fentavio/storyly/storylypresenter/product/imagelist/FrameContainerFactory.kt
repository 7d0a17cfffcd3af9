package com.fentavio.storyly.storylypresenter.product.imagelist

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

/**
 * Creates the frame container that holds the image and its background view.
 *
 * Also sets the gravity of [parent] while doing so.
 */
internal class FrameContainerFactory(
    private val context: Context,
    private val parent: ImageListItemView
) : () -> FrameLayout {
    override fun invoke(): FrameLayout = FrameLayout(context).also {
        // Creating the container also sets the parent's gravity, so it happens on first access of
        // the lazy container.
        parent.gravity = Gravity.CENTER
    }
}
