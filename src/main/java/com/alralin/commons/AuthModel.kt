/*
 * Serializable data classes for a payment request, so the decoded model can travel in an Intent.
 */
package com.alralin.commons

import java.io.Serializable

/**
 * The payment request that the host app hands over as base64 JSON (see asAuthModel).
 */
data class AuthModel(
    val merchantKey: String,
    val accountKey: String,
    val amount: Double,
    val orderNumber: String?,
    val customer: AuthCustomer,
    val postPaymentUrl: PostPaymentUrl?
) : Serializable

/**
 * The paying customer; only id is required, the rest may be null.
 */
data class AuthCustomer(
    val id: String,
    val phone: String?,
    val email: String?,
    val meta: String?
) : Serializable
