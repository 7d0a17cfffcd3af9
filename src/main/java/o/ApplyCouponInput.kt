/*
 * Turns the coupon code and the product ids into Apollo input fields named couponCode and
 * productIds.
 */
package o

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/** The apply-coupon query's input: the coupon code and the products it is tried on. */
data class ApplyCouponInput(
  val couponCode: String,
  val productIds: List<String>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeString("couponCode", couponCode)
    // Writes each id as a string item, in list order.
    writer.writeList("productIds") { listItemWriter -> productIds.forEach { listItemWriter.writeString(it) } }
  }
}
