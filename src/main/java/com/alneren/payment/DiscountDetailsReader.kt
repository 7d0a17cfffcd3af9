/*
 * Wraps discount-details parsing as a one-argument function over a response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import o.removeCancellable
import kotlin.jvm.internal.Lambda

internal object DiscountDetailsReader : Lambda<ApplyCouponQuery.DiscountDetails>(1), (ResponseReader) -> ApplyCouponQuery.DiscountDetails {
  /**
   * The reader first passes through removeCancellable, then into fromReader.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.DiscountDetails = ApplyCouponQuery.DiscountDetails.fromReader(removeCancellable(reader))
}
