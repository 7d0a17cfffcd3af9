/*
 * Enum of pass kinds whose rawValue equals each constant's name, with a lookup that never throws.
 */
package com.alneren.payment.type

/** The kinds of pass the payments server sells. */
enum class PaymentPassType(val rawValue: String) {
    ONE_TIME("ONE_TIME"),
    SUBSCRIPTION("SUBSCRIPTION"),
    SUBSCRIPTION_PRODUCT("SUBSCRIPTION_PRODUCT"),

    /** Any value this client does not know. */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Case-sensitive scan of values(): "ONE_TIME" gives ONE_TIME, "one_time" gives UNKNOWN__.
         */
        @JvmStatic
        fun safeValueOf(rawValue: String): PaymentPassType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
