/*
 * Serializes a list of Listing1 values by writing each one as an object with its own marshaller.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.Listing1
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

public object DepositListingPageListingsWriter : (List<Listing1>?, ListItemWriter) -> Unit {
  override fun invoke(values: List<Listing1>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing.
    values?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
