/*
 * Creates the product title view: up to two lines, ellipsized at the end, start-aligned, with font
 * padding removed so bind's pixel sizes control its height.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import common.ViewStyler

internal class TitleViewFactory(private val context: Context) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView = AppCompatTextView(context).apply {
        id = View.generateViewId()

        ellipsize = TextUtils.TruncateAt.END
        maxLines = 2
        minLines = 1
        includeFontPadding = false
        setHorizontallyScrolling(false)

        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        // Applied last, so any property ViewStyler also sets replaces the value above.
        ViewStyler.apply(this)
    }
}
