/*
 * Creates the view that Glide loads the product image into, using center-crop to fill the square
 * bind gives it.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

internal class ImageViewFactory(private val context: Context) : () -> AppCompatImageView {
    override fun invoke(): AppCompatImageView = AppCompatImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
}
