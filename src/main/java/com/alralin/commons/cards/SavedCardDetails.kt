/*
 * Serializable record of one saved card: its token, number and expiry as strings, issuer and brand
 * details, and consent settings.
 */
package com.alralin.commons.cards

import java.io.Serializable

data class SavedCardDetails(
    val cardToken: String,
    val cardNumber: String,
    val cardExpiryYear: String,
    val cardExpiryMonth: String,
    val cardType: String,
    val cardIssuer: String?,
    val cardBrand: String,
    val nickname: String?,
    val nameOnCard: String?,
    val isExpired: Boolean,
    val artworkSrc: String?,
    val consentData: ConsentData
) : Serializable
