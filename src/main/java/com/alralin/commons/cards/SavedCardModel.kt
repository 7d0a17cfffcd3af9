/*
 * Serializable saved card for payment: number, category and expiry strings, one-click token,
 * optional availability, error and promotion texts, and instrument health.
 */
package com.alralin.commons.cards

import java.io.Serializable

data class SavedCardModel(
    val cardNumber: String,
    val category: String,
    val oneClickToken: String,
    val month: String,
    val year: String,
    val issuer: String?,
    val typeName: String,
    val artworkSrc: String?,
    val nickname: String?,
    val nameOnCard: String?,
    val isAvailable: Boolean?,
    val errorMessage: String?,
    val promotionText: String?,
    val instrumentHealth: InstrumentHealth?
) : Serializable
