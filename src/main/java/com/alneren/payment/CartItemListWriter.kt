package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

// Writes each cart item of a possibly absent list.
internal object CartItemListWriter : Lambda<Unit>(2), (List<ApplyCouponQuery.CartItem>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ApplyCouponQuery.CartItem>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, so the output holds an empty list, not an error.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
