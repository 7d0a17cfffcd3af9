/*
 * Checks ApplyCouponQuery in both directions. Parsing covers a response with one product that took
 * the coupon and one that was refused. Composing checks a request whose input variable carries the
 * coupon code and the product ids.
 */
package com.alneren.payment

import o.ApplyCouponInput
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ApplyCouponQueryTest {
  /**
   * Builds one "key": Amount field; the leading quote opens the JSON key inside the raw string,
   * and key doubles as the info text.
   */
  private fun amount(key: String, value: String) = """"$key":{"__typename":"Amount","price":{"__typename":"Price",
    "value":"$value","currency":{"__typename":"Currency","name":"INR","symbol":"₹"}},"info":"$key","percentageDiscount":10.0,"priceDiscount":null}"""

  private val json = """{"data":{"applyCoupon":{"__typename":"ApplyCoupon","discountDetails":[
    {"__typename":"DiscountDetail","productId":"pass-1","isDiscountApplied":true,"errorDetails":null,
     "discountDetails":{"__typename":"DiscountDetails","actualAmount":{"__typename":"ActualAmount","value":"99",
       "currency":{"__typename":"Currency","name":"INR","symbol":"₹"}},"initialDiscount":null,
       ${amount("couponDiscount", "10")},${amount("totalAmount", "89")}}},
    {"__typename":"DiscountDetail","productId":"pass-2","isDiscountApplied":false,
     "errorDetails":{"__typename":"ErrorDetails","code":"C01","MsgTitle":"Invalid","MsgText":"Coupon expired"},
     "discountDetails":null}]}}}"""

  private val query = ApplyCouponQuery(ApplyCouponInput("SAVE10", listOf("pass-1", "pass-2")))

  @Test
  fun readsAppliedAndRefusedProducts() {
    // The non-ASCII currency symbol is why the JSON is encoded as UTF-8 bytes before parsing.
    val details = query.parse(json.encodeUtf8()).data!!.applyCoupon!!.discountDetails
    val applied = details[0]
    assertTrue(applied.isDiscountApplied)
    assertNull(applied.discountDetails!!.initialDiscount)
    assertEquals("89", applied.discountDetails!!.totalAmount.price.value)
    assertEquals("10", applied.discountDetails!!.couponDiscount!!.price.value)
    val refused = details[1]
    assertFalse(refused.isDiscountApplied)
    // The JSON key MsgText is read through the property msgText.
    assertEquals("Coupon expired", refused.errorDetails!!.msgText)
  }

  @Test
  fun sendsTheCouponAndProductsAsTheInputVariable() {
    val body = query.composeRequestBody().utf8()
    // This literal match fixes the field order as couponCode, then productIds.
    assertTrue(body, body.contains("\"input\":{\"couponCode\":\"SAVE10\",\"productIds\":[\"pass-1\",\"pass-2\"]}"))
    assertEquals("applyCoupon", query.name().name())
  }
}
