/*
 * Enum of request source apps, each rawValue matching its constant's name.
 */
package com.alneren.payment.type

/** The app a payment request comes from. */
enum class PaymentSources(val rawValue: String) {
    D11("D11"),

    /** Any value this client does not know. */
    UNKNOWN__("UNKNOWN__")
}
