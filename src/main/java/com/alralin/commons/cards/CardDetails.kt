/*
 * Holds a card number, CVV, expiry month and year, and two names that default to empty.
 */
package com.alralin.commons.cards

import java.io.Serializable

data class CardDetails(var cardNumber : String,
                       val cvv : String,
                       val month : Int,
                       val year : Int,
                       val nameOnCard : String = "",
                       val nickName: String = "") : Serializable {
    /**
     * Runs on every construction, including copy(), so "1234 5678" becomes "12345678"; only spaces
     * are removed.
     */
    init {
        // Card numbers are stored without spaces
        cardNumber = cardNumber.replace(" ", "")
    }
}
