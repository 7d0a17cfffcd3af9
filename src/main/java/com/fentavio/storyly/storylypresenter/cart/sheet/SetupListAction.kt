package com.fentavio.storyly.storylypresenter.cart.sheet

import shared.CartItem

/** Hands [items] to the sheet's cart list view. */
internal class SetupListAction(
    private val sheet: CartSheetView,
    private val items: List<CartItem>,
) : () -> Unit {
    override fun invoke() {
        // Runs under the sheet's lock when passed to whileLocked.
        sheet.cartListView.setup(items)
    }
}
