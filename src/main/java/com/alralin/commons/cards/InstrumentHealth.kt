/*
 * Serializable health details of one instrument; backgroundColor and shouldBlockPayment default to
 * null and false when omitted.
 */
package com.alralin.commons.cards

import com.alralin.commons.HealthStatus
import java.io.Serializable

data class InstrumentHealth(
    val healthStatus: HealthStatus,
    val message: String?,
    val paymentDisabled: Boolean,
    val iconSrc: String?,
    val textColor: String?,
    val backgroundColor: String? = null,
    val shouldBlockPayment: Boolean = false
) : Serializable
