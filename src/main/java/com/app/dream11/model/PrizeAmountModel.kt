/*
 * Wraps a single Double amount; Double carries binary rounding, not exact decimals.
 */
package com.app.dream11.model

data class PrizeAmountModel(
    val amount: Double
)
