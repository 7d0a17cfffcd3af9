/*
 * Two indicator states, with Default declared before Loading.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

/** The cart indicator's states: ready for checkout, or waiting on a cart update. */
internal enum class CartIndicatorState {
    Default,
    Loading,
}
