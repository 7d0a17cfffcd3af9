/*
 * Pairs a UPI app's name with whether it is available.
 */
package com.alralin.commons.upi

data class UpiAppStatus(val upiAppName: String, val isAvailable: Boolean)
