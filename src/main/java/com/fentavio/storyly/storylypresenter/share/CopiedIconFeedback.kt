/*
 * Marks an image as copied: invoking it tints the view, swaps in the st_copied drawable, then
 * hands the view and durationMillis to setTitleMarginEnd.valueOf with null.
 */
package com.fentavio.storyly.storylypresenter.share

import android.graphics.Color
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources

import o.setTitleMarginEnd
import o.setTransitioning

/**
 * Switches a share sheet icon to its "copied" drawable and tint.
 */
class CopiedIconFeedback(
    private val imageView: ImageView,
    private val animation: setTitleMarginEnd,
    private val durationMillis: Long
) : () -> Unit {
    override fun invoke() {
        imageView.setColorFilter(Color.parseColor("#01EA85"))
        // The color filter set above stays on the ImageView, so it also tints this newly set
        // drawable.
        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, setTransitioning.values.st_copied))
        setTitleMarginEnd.valueOf(imageView, durationMillis, null)
    }
}
