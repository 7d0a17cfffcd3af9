/*
 * Wraps the apply-coupon object's construction as a one-argument function over a response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import o.removeCancellable
import kotlin.jvm.internal.Lambda

internal object ApplyCouponReader : Lambda<ApplyCouponQuery.ApplyCoupon>(1), (ResponseReader) -> ApplyCouponQuery.ApplyCoupon {
  /**
   * The reader passes through removeCancellable before fromReader sees it.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.ApplyCoupon = ApplyCouponQuery.ApplyCoupon.fromReader(removeCancellable(reader))
}
