/*
 * Plain two-value enum; neither constant carries data or behaviour.
 */
package com.alralin.cards

/** ACS: a bank's 3-D Secure page for a payment; SAVE_CARD_AND_PAY: the same while the card is saved. */
enum class CardTransactionType {
    ACS,
    SAVE_CARD_AND_PAY
}
