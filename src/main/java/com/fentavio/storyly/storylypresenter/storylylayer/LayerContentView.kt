/*
 * Holds the child views for a layer, each built lazily on first access with its starting look
 * already set, plus a mutable rightAnswer flag. The views are not added to this FrameLayout here,
 * so whoever reads a property must attach it. A property that is never read creates no view.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.emoji.widget.EmojiTextView

internal class LayerContentView(context: Context) : FrameLayout(context) {

    /**
     * With clicks off, this image does not take clicks for itself.
     */
    val clickableImage: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            isClickable = false
        }
    }

    val secondaryImage: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            isClickable = false
        }
    }

    /**
     * Starts fully transparent, so it takes layout space but shows nothing until its alpha is
     * raised.
     */
    val alphaImage: ImageView by lazy {
        ImageView(context).apply {
            alpha = 0f
        }
    }

    /**
     * Screen readers skip this text because accessibility importance is set to no.
     */
    val subtitleText: TextView by lazy {
        TextView(context).apply {
            setTextColor(Color.BLACK)
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    val imageIcon: ImageView by lazy {
        ImageView(context)
    }

    val hiddenIcon: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            isClickable = false
            alpha = 0f
        }
    }

    /**
     * At most two lines are shown, so a three-line title ends in an ellipsis on the second line.
     */
    val titleText: TextView by lazy {
        TextView(context).apply {
            maxLines = 2
            textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            setTextColor(Color.WHITE)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.BOTTOM
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    val overlayImage: ImageView by lazy {
        ImageView(context).apply {
            alpha = 0f
        }
    }

    /**
     * A generated id lets RelativeLayout position rules refer to this view.
     */
    val rootLayout: RelativeLayout by lazy {
        RelativeLayout(context).apply {
            id = generateViewId()
        }
    }

    val spacer: View by lazy {
        View(context)
    }

    /**
     * Starts invisible at alpha 0, with white text centered vertically.
     */
    val emojiText: EmojiTextView by lazy {
        EmojiTextView(context).apply {
            alpha = 0f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    var rightAnswer = false

}
