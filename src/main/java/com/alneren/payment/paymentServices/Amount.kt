/*
 * Holds a price together with its currency code and symbol.
 */
package com.alneren.payment.paymentServices

data class Amount(
    val price: Double,
    val currencyCode: String,
    val currencySymbol: String
)
