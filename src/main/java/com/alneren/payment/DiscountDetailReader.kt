/*
 * Wraps discount-detail parsing as a function over a response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import o.removeCancellable
import kotlin.jvm.internal.Lambda

/**
 * The arity 1 given to Lambda matches the single reader parameter.
 */
internal object DiscountDetailReader : Lambda<ApplyCouponQuery.DiscountDetail>(1), (ResponseReader) -> ApplyCouponQuery.DiscountDetail {
  /**
   * removeCancellable is applied to the reader before fromReader builds the object.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.DiscountDetail = ApplyCouponQuery.DiscountDetail.fromReader(removeCancellable(reader))
}
