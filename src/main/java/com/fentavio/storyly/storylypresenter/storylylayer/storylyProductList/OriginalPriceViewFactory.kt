/*
 * Creates the single-line, end-aligned text view for the pre-discount price, drawn with a
 * strike-through.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class OriginalPriceViewFactory(private val context: Context) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView = AppCompatTextView(context).apply {
        id = View.generateViewId()

        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        // Without font padding the text fits inside the pixel line height that bind sets.
        includeFontPadding = false
        gravity = Gravity.END

        setLineSpacing(0f, 0f)

        // OR-ing keeps the paint's existing flags and adds strike-through.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        setHorizontallyScrolling(false)
    }
}
