/*
 * Writes a list of Listing values back out as list items, one object per listing, using each
 * listing's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.Listing
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

public object AsDepositSectionListingsWriter : (List<Listing>?, ListItemWriter) -> Unit {
  override fun invoke(values: List<Listing>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing, and an empty list writes no items.
    values?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
