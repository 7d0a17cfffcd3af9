/*
 * Shared string constants naming the product-details and order-details entries of one returned
 * result.
 */
package com.alneren.payment.paymentServices

/** The result keys under which the listing screen hands the chosen pass back to its caller. */
object PaymentServices {
    val FC_PAYMENT_PRODUCT_DETAILS_KEY = "fc_payment_product_details"
    val FC_PAYMENT_ORDER_DETAILS_KEY = "fc_payment_order_details"
}
