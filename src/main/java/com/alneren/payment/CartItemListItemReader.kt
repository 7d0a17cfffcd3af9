package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

// Reads one list element as a cart item object.
internal object CartItemListItemReader : Lambda<ApplyCouponQuery.CartItem>(1), (ResponseReader.ListItemReader) -> ApplyCouponQuery.CartItem {
  /**
   * Each element must be a nested object; the cart item reader parses its fields.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ApplyCouponQuery.CartItem = reader.readObject(CartItemReader)
}
