/*
 * Serializable payment outcome; every field is nullable, so readers must handle absent values.
 */
package com.alralin.commons

import java.io.Serializable

data class PaymentResult(
    val status: Int?,
    val statusMessage: String?,
    val orderId: String?,
    val amount: Double?,
    val transactionId: String?,
    val statusCode: Int?,
    val subStatusName: String?,
    val paymentMode: String?,
    val currency: String?
) : Serializable
