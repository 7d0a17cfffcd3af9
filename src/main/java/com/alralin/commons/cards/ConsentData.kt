/*
 * Serializable consent settings for one card: type, optional texts and colour strings, optional
 * tokenisation detail screens, and whether consent starts preselected.
 */
package com.alralin.commons.cards

import java.io.Serializable

data class ConsentData(
    val consentType: ConsentType,
    val consentMessage: String?,
    val consentInfoText: String?,
    val disableMessage: String?,
    val pennyDropInfoText: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val tokenisationKnowMoreData: TokenizationKnowMoreData?,
    val tokenisationEnforceData: TokenizationEnforceData?,
    val preSelectConsent: Boolean
) : Serializable
