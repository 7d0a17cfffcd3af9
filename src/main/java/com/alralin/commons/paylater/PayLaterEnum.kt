/*
 * Enum pairing each constant with a separate human-readable displayName string.
 */
package com.alralin.commons.paylater

enum class PayLaterEnum(val displayName: String) {
    LAZY_PAY("LazyPay")
}
