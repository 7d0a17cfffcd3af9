/*
 * Exposes instrument-response construction as a one-argument function over a response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object InstrumentResponseReader : Lambda<ApplyCouponQuery.InstrumentResponse>(1), (ResponseReader) -> ApplyCouponQuery.InstrumentResponse {
  /**
   * Delegates to invoke with the reader unchanged, skipping removeCancellable.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.InstrumentResponse =
      ApplyCouponQuery.InstrumentResponse.invoke(reader)
}
