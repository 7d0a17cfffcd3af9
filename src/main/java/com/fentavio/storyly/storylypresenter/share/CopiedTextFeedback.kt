/*
 * Marks a label as copied: invoking it replaces the text with the st_share_sheet_copied_text
 * string, recolors it, then calls setTitleMarginEnd.valueOf with durationMillis and a lambda that
 * forwards to onComplete.
 */
package com.fentavio.storyly.storylypresenter.share

import android.graphics.Color
import android.widget.TextView

import o.setTitleMarginEnd
import o.setTransitioning

/**
 * Switches a share sheet label to its "copied" text and color.
 */
class CopiedTextFeedback(
    private val textView: TextView,
    private val animation: setTitleMarginEnd,
    private val durationMillis: Long,
    private val onComplete: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        textView.text = textView.context.getString(setTransitioning.string.st_share_sheet_copied_text)
        textView.setTextColor(Color.parseColor("#01EA85"))
        setTitleMarginEnd.valueOf(textView, durationMillis) {
            // A null onComplete makes this lambda do nothing.
            onComplete?.invoke()
        }
    }
}
