/*
 * Exposes instrument-info construction as a one-argument function over a response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object InstrumentInfoReader : Lambda<ApplyCouponQuery.InstrumentInfo>(1), (ResponseReader) -> ApplyCouponQuery.InstrumentInfo {
  /**
   * The reader is passed to invoke as is, without removeCancellable.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.InstrumentInfo = ApplyCouponQuery.InstrumentInfo.invoke(reader)
}
