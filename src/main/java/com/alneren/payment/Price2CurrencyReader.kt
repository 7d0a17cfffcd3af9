/*
 * Exposes Price2Currency construction as a one-argument function over a response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object Price2CurrencyReader : Lambda<ApplyCouponQuery.Price2Currency>(1), (ResponseReader) -> ApplyCouponQuery.Price2Currency {
  /**
   * The reader goes unchanged to invoke, without removeCancellable.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.Price2Currency = ApplyCouponQuery.Price2Currency.invoke(reader)
}
