/*
 * Plain enum of three card flows, with no data attached.
 */
package com.alralin.commons.cards

enum class CardConsentFlowEnum {
    ADD_CARD,
    ADD_CARD_AND_PAY,
    SAVED_CARD
}
