package com.fentavio.storyly.storylypresenter.cart.sheet

import android.view.View
import com.fentavio.storyly.storylypresenter.cart.list.CartList
import shared.CartFailure

/**
 * Builds a failure callback that posts the failure handling to the UI thread.
 *
 * The posted work resets the summary state, completes the pending request,
 * scrolls the sheet to the top, shows the failure text and reveals the error
 * view if it is not visible yet, see [applyResult].
 */
@Suppress("ktlint:standard:function-naming")
internal fun PostResultCallback(
    list: CartList,
    sheet: CartSheetView,
    onComplete: () -> Unit,
): (CartFailure) -> Unit {
    return { result ->
        list.post {
            // Posting to the list moves the handling onto the UI thread, since the failure may
            // arrive from any thread.
            applyResult(sheet, onComplete, result)
        }
    }
}

/** Presentation helper: apply failure state to [CartSheetView] UI elements. */
private fun applyResult(
    sheet: CartSheetView,
    onComplete: () -> Unit,
    result: CartFailure,
) {
    sheet.summaryView.state = CartIndicatorState.Default
    onComplete()
    // Scrolling to the top brings the failure text in the title into view.
    sheet.scrollView.fullScroll(View.FOCUS_UP)
    sheet.titleView.text = result.text
    // The visibility check skips the locked block when the error view is already shown.
    if (sheet.errorImageOf.visibility != View.VISIBLE) {
        sheet.whileLocked {
            sheet.errorImageOf.visibility = View.VISIBLE
        }
    }
}
