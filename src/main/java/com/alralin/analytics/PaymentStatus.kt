/*
 * Plain enum of three payment outcomes, with no data attached.
 */
package com.alralin.analytics

enum class PaymentStatus {
    SUCCESS,
    FAIL,
    CANCELLED
}
