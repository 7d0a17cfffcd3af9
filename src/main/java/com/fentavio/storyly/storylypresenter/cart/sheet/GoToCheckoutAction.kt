package com.fentavio.storyly.storylypresenter.cart.sheet

/** Switches the sheet's checkout action to [CheckoutAction.WithGoToCheckout]. */
internal class GoToCheckoutAction(private val sheet: CartSheetView) : () -> Unit {
    override fun invoke() {
        // Always applies the go-to-checkout action, whatever the sheet's current state.
        sheet.applyCheckoutAction(CheckoutAction.WithGoToCheckout)
    }
}
