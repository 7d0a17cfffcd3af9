/*
 * Holds an entry fee as one Double amount.
 */
package com.app.dream11.model

data class EntryFeeModel(
    val amount: Double,
)
