package com.fentavio.storyly.storylypresenter.cart.sheet

import com.fentavio.storyly.storylypresenter.cart.list.CartList
import shared.Cart

/**
 * Builds a success callback that posts the cart update to the UI thread.
 *
 * The posted work resets the checkout action when the cart has no items,
 * resets the summary state, completes the pending request, hands the cart to
 * the summary view and, when items are present, sets them up in the list.
 */
@Suppress("ktlint:standard:function-naming")
internal fun PostParamsCallback(
    list: CartList,
    sheet: CartSheetView,
    onComplete: () -> Unit,
): (Cart?) -> Unit {
    return { params ->
        list.post {
            applyParams(params, sheet, onComplete)
        }
    }
}

/** Presentation helper: apply cart state to [CartSheetView] UI elements. */
private fun applyParams(
    params: Cart?,
    sheet: CartSheetView,
    onComplete: () -> Unit,
) {
    // A null cart or null item list leaves the checkout action unchanged; only a non-null, empty
    // list resets it.
    if (params?.items()?.isEmpty() ?: false) {
        sheet.applyCheckoutAction(CheckoutAction.Default)
    }
    sheet.summaryView.state = CartIndicatorState.Default
    onComplete()
    sheet.summaryView.bind(params)
    // The list is set up only when both the cart and its items are non-null, so an empty list
    // still reaches setup.
    params?.let { args ->
        args.items()?.let { items ->
            sheet.whileLocked(SetupListAction(sheet, items))
        }
    }
}
