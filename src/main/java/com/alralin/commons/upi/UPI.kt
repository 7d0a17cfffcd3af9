/*
 * Lists the UPI payment options the code tells apart, including UPI_ERROR.
 */
package com.alralin.commons.upi

enum class UPI {
    GPAY,
    PHONEPE,
    UPI_INTENT,
    UPI_COLLECT,
    UPI_ERROR
}
