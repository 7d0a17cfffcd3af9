/*
 * Exposes init-settings construction as a function taking one response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object InitSettingsReader : Lambda<ApplyCouponQuery.InitSettings>(1), (ResponseReader) -> ApplyCouponQuery.InitSettings {
  /**
   * Delegates directly to invoke, without removeCancellable.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.InitSettings =
      ApplyCouponQuery.InitSettings.invoke(reader)
}
