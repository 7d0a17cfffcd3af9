/*
 * Creates the single-line, end-aligned text view for the current price; bind fills it with the
 * sale price when there is one.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class PriceViewFactory(private val context: Context) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView = AppCompatTextView(context).apply {
        id = View.generateViewId()

        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.END
        // Without font padding the text stays within the line height that bind assigns.
        includeFontPadding = false
        setHorizontallyScrolling(false)
    }
}
