/*
 * Exposes settings construction as a function taking one response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object SettingsReader : Lambda<ApplyCouponQuery.Settings>(1), (ResponseReader) -> ApplyCouponQuery.Settings {
  /**
   * Delegates straight to invoke, with no removeCancellable step.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.Settings = ApplyCouponQuery.Settings.invoke(reader)
}
