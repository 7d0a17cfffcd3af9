/*
 * Exposes PriceCurrency construction as a function taking one response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object PriceCurrencyReader : Lambda<ApplyCouponQuery.PriceCurrency>(1), (ResponseReader) -> ApplyCouponQuery.PriceCurrency {
  /**
   * The reader is passed straight to invoke, without removeCancellable.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.PriceCurrency = ApplyCouponQuery.PriceCurrency.invoke(reader)
}
