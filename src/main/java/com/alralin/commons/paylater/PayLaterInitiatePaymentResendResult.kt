/*
 * Immutable status string plus a count of attempts remaining after a resend.
 */
package com.alralin.commons.paylater

data class PayLaterInitiatePaymentResendResult(val status: String, val attemptsRemaining: Int)
