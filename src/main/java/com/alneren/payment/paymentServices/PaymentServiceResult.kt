/*
 * Bundles a title, subtitle, amount and order details into one payment result.
 */
package com.alneren.payment.paymentServices

data class PaymentServiceResult(
    val title: String,
    val subTitle: String,
    val amount: Amount,
    val orderDetails: String
)
