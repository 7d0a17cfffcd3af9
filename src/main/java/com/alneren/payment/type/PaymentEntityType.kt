/*
 * Enum wrapping each server string in rawValue, equal to the constant's own name.
 */
package com.alneren.payment.type

/** What a payment is for, as the payments server names it. */
enum class PaymentEntityType(val rawValue: String) {
    MATCH("MATCH"),

    /** Any value this client does not know. */
    UNKNOWN__("UNKNOWN__")
}
