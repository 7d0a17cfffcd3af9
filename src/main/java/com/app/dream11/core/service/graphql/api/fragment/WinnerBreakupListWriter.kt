/*
 * Serializes a WinnerBreakup list in its original order, writing one object per element through
 * that element's marshaller; a null or empty list produces no elements.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function2
import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each WinnerBreakup of the list through its marshaller.
internal object WinnerBreakupListWriter : Function2<List<ContestItem.WinnerBreakup>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(item: List<ContestItem.WinnerBreakup>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
    item?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
