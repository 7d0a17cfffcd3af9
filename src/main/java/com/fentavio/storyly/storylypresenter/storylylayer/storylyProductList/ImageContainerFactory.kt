/*
 * Creates the frame that stacks the product image and its placeholder inside ProductItemView.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

internal class ImageContainerFactory(
    private val context: Context,
    private val productItemView: ProductItemView
) : () -> FrameLayout {
    override fun invoke(): FrameLayout = FrameLayout(context).apply {
        // Centers the owning ProductItemView's children, not the frame's, when the frame is first
        // created.
        productItemView.gravity = Gravity.CENTER
        // The generated id lets sibling RelativeLayout rules anchor to this frame.
        id = View.generateViewId()
    }
}
