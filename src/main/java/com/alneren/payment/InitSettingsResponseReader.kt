/*
 * Exposes init-settings-response construction as a one-argument function over a response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object InitSettingsResponseReader : Lambda<ApplyCouponQuery.InitSettingsResponse>(1), (ResponseReader) -> ApplyCouponQuery.InitSettingsResponse {
  /**
   * The reader reaches invoke unchanged, with no removeCancellable step.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.InitSettingsResponse =
      ApplyCouponQuery.InitSettingsResponse.invoke(reader)
}
