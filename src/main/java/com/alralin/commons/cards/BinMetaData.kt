/*
 * Card brand and length bounds for card number and CVV, as min/max pairs.
 */
package com.alralin.commons.cards

import java.io.Serializable

data class BinMetaData(
    val brand: String,
    val issuer: String?,
    val minCvvLength: Int,
    val maxCvvLength: Int,
    val minCardLength: Int,
    val maxCardLength: Int,
    val artworkSrc: String?
) : Serializable
