/*
 * Carries a match id, serializable analytics parameters and a dev-mode flag, false by default.
 */
package com.alneren.payment.paymentServices

import java.io.Serializable

data class PaymentServiceInput(val matchId: Int, val analyticsContextParams: Serializable, val devMode: Boolean = false)
