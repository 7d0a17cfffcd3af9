/*
 * Builds the single-line, end-ellipsized purchase button that ProductItemView creates once and
 * restyles on each bind.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatButton

internal class ButtonFactory(private val context: Context) : () -> AppCompatButton {
    override fun invoke(): AppCompatButton = AppCompatButton(context).apply {
        id = View.generateViewId()
        isAllCaps = false
        // Not clickable, so the button does not consume taps itself.
        isClickable = false
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END

        // stateListAnimator exists only from API 21; clearing it removes the default press
        // elevation animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stateListAnimator = null
        }
        // Text alignment follows gravity, which bind sets to center.
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    }
}
