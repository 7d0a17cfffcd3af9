/*
 * Two constants with no fields or behaviour, so their names and declared order carry everything.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

/** What the cart sheet offers at its foot: nothing, or the go-to-checkout row. */
internal enum class CheckoutAction {
    Default,
    WithGoToCheckout,
}
