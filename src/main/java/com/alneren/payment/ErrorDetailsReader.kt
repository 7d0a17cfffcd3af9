/*
 * Wraps error-details parsing as a one-argument function over a response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import o.removeCancellable
import kotlin.jvm.internal.Lambda

internal object ErrorDetailsReader : Lambda<ApplyCouponQuery.ErrorDetails>(1), (ResponseReader) -> ApplyCouponQuery.ErrorDetails {
  /**
   * The object is built by fromReader from the removeCancellable result.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.ErrorDetails = ApplyCouponQuery.ErrorDetails.fromReader(removeCancellable(reader))
}
