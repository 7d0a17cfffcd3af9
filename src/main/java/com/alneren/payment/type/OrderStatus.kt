/*
 * Maps the server's order status strings to enum values, never throwing on unknown input.
 */
package com.alneren.payment.type

/** The state of a purchase order as the payments server names it. */
enum class OrderStatus(val rawValue: String) {
    SUCCESS("SUCCESS"),
    PENDING("PENDING"),
    FAILED("FAILED"),

    /** Any status this client does not know. */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Exact, case-sensitive scan of values(): "SUCCESS" gives SUCCESS, while "success" gives
         * UNKNOWN__ instead of the exception valueOf would throw.
         */
        @JvmStatic
        fun safeValueOf(rawValue: String): OrderStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
