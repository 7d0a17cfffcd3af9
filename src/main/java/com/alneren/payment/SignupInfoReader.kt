/*
 * Exposes signup-info construction as a function taking one response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object SignupInfoReader : Lambda<ApplyCouponQuery.SignupInfo>(1), (ResponseReader) -> ApplyCouponQuery.SignupInfo {
  /**
   * The reader goes unchanged to invoke, skipping removeCancellable.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.SignupInfo = ApplyCouponQuery.SignupInfo.invoke(reader)
}
