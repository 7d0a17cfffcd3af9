/*
 * Exposes discount-info construction as a one-argument function over a response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object DiscountInfoReader : Lambda<ApplyCouponQuery.DiscountInfo>(1), (ResponseReader) -> ApplyCouponQuery.DiscountInfo {
  /**
   * The reader is handed directly to invoke, unwrapped.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.DiscountInfo = ApplyCouponQuery.DiscountInfo.invoke(reader)
}
