/*
 * Shows one square product image with rounded corners. setupView sizes the item from the screen
 * width, styles the placeholder, starts a Glide load into the image view and stacks the image and
 * placeholder inside a centered frame container. The three child views are built lazily by the
 * factories, and building the frame container also centers this layout. reset stops the load and
 * detaches every child.
 */
package com.fentavio.storyly.storylypresenter.product.imagelist

import android.content.Context
import android.graphics.Color
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import shared.BackgroundDrawables
import shared.CenterCrop
import shared.CornerRounding
import shared.ImageRequestOptions
import shared.LoadStrategy
import shared.Screen

internal class ImageListItemView(context: Context) : RelativeLayout(context) {
    private val frameContainerView by lazy(FrameContainerFactory(context, this))

    private val imageViewView by lazy(ImageViewFactory(context))

    private val placeholder by lazy(PlaceholderViewFactory(context))

    fun setupView(resource: String) {
        // Initialize image list item styles
        val screenWidth = Screen.bounds().width()
        // On a 1080px-wide screen, itemSize is 469 and cornerRadius is 30.
        val itemSize = (screenWidth * 0.435).toInt()
        val cornerRadius = (itemSize * 0.065f).toInt()

        placeholder.background = BackgroundDrawables.create(
            this,
            0,
            cornerRadius,
            Color.parseColor("#EEEEEE"),
            (itemSize * 0.01f).toInt(),
            1,
        )

        // Initialize image view
        val requestOptions = if (cornerRadius > 0) {
            // Corner rounding is only added for a positive radius, which needs an itemSize of at
            // least 16.
            ImageRequestOptions().transforms(
                CenterCrop(),
                CornerRounding(cornerRadius),
            )
        } else {
            ImageRequestOptions().transform(
                CenterCrop(),
            )
        }
        Glide.with(context.applicationContext)
            .load(resource)
            .downsample(LoadStrategy.DEFAULT)
            .apply(requestOptions)
            .into(imageViewView)

        // Initialize parent view
        frameContainerView.apply {
            this@ImageListItemView.addView(
                this,
                LayoutParams(itemSize, itemSize).apply { addRule(CENTER_IN_PARENT) },
            )
        }

        // Initialize image view inside parent (container) view
        frameContainerView.addView(
            imageViewView,
            LayoutParams(itemSize, itemSize),
        )
        // The placeholder is added after the image, so the frame draws it on top.
        frameContainerView.addView(
            placeholder,
            LayoutParams(itemSize, itemSize),
        )
    }

    fun reset() {
        Glide.with(context.applicationContext).clear(imageViewView)
        // Detaching is needed before setupView runs again, since addView fails for a view that
        // still has a parent.
        frameContainerView.removeAllViews()
        removeAllViews()
    }
}
