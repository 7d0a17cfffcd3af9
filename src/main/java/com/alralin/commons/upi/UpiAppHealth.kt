/*
 * Server-reported health for one UPI app, with display text, icon and colors; Serializable so
 * UpiApp can parcel it.
 */
package com.alralin.commons.upi

import com.alralin.commons.HealthStatus
import java.io.Serializable

data class UpiAppHealth(
    val upiAppHealthStatus: HealthStatus,
    val disablePayment: Boolean,
    val healthStatusIdentifier: Int,
    val healthMessage: String,
    val healthIcon: String,
    val textColor: String,
    val backgroundColor: String
) : Serializable
