/*
 * Plain two-value enum, carrying no data or behaviour of its own.
 */
package com.alralin.commons.cards

/** The flow in which a card number is typed and its bin looked up. */
enum class BinDetailsPaymentFlow {
    ADD_CARD,
    ADD_CARD_AND_PAY
}
