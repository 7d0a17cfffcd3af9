package com.fentavio.storyly.storylypresenter.product.imagelist

import android.content.Context
import android.widget.ImageView

/** Creates the center-cropped image view of the item. */
internal class ImageViewFactory(private val context: Context) : () -> ImageView {
    override fun invoke(): ImageView = ImageView(context).also {
        // Center crop fills the square item without stretching the image.
        it.scaleType = ImageView.ScaleType.CENTER_CROP
    }
}
