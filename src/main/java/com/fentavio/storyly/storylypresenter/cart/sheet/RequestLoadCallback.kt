package com.fentavio.storyly.storylypresenter.cart.sheet

import com.fentavio.storyly.storylypresenter.cart.list.CartList
import shared.CartItem

/**
 * Builds the callback that starts a cart update.
 *
 * It puts the summary into the loading state and forwards the item change to
 * the sheet's cart update handler, if one is set, together with a success
 * callback ([PostParamsCallback]) and a failure callback ([PostResultCallback]).
 */
@Suppress("ktlint:standard:function-naming")
internal fun RequestLoadCallback(
    sheet: CartSheetView,
    list: CartList,
): (CartItem?, Int, () -> Unit) -> Unit {
    return { product, offset, onComplete ->
        sheet.summaryView.state = CartIndicatorState.Loading
        // Both callbacks share the same onComplete, so whichever outcome arrives completes the
        // request.
        val onSuccess = PostParamsCallback(list, sheet, onComplete)
        val onFailure = PostResultCallback(list, sheet, onComplete)
        // With no update handler set, the summary stays in the loading state and onComplete is
        // never called.
        sheet.onCartUpdate?.invoke(product, offset, onSuccess, onFailure)
    }
}
