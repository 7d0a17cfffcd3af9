/*
 * Gives a reusable function object that turns a response reader into a cart item.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object CartItemReader : Lambda<ApplyCouponQuery.CartItem>(1), (ResponseReader) -> ApplyCouponQuery.CartItem {
  /**
   * The reader goes straight to invoke, with no removeCancellable step.
   */
  override fun invoke(reader: ResponseReader): ApplyCouponQuery.CartItem = ApplyCouponQuery.CartItem.invoke(reader)
}
