/*
 * Serializable content for a tokenisation-enforcement screen, with optional texts and a flag plus
 * texts for a final appeal.
 */
package com.alralin.commons.cards

import java.io.Serializable

data class TokenizationEnforceData(
    val headerText: String?,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val artworkSrc: String?,
    val hasFinalAppeal: Boolean,
    val finalAppealTitle: String?,
    val finalAppealMessage: String?
) : Serializable
