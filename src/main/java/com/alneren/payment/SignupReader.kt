/*
 * Exposes signup construction as a function taking one response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object SignupReader : Lambda<ApplyCouponQuery.Signup>(1), (ResponseReader) -> ApplyCouponQuery.Signup {
  /**
   * Delegates straight to invoke, with no removeCancellable step.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.Signup = ApplyCouponQuery.Signup.invoke(reader)
}
