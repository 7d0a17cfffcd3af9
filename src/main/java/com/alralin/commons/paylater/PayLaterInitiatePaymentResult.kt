package com.alralin.commons.paylater

/**
 * Immutable due date and transaction reference, both kept as plain strings.
 */
data class PayLaterInitiatePaymentResult(val dueDate: String, val transactionRefNo: String)
