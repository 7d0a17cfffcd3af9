/*
 * Pairs a mobileNumber with its validateToken once an OTP is sent.
 */
package com.alralin.commons.wallets

data class SendOtpResult(val mobileNumber: String, val validateToken: String)
