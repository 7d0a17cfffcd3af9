/*
 * Reads each item of a response list as an object and parses it into a Listing1 through
 * DepositListingPageListingElementReader.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.Listing1
import com.apollographql.apollo.api.internal.ResponseReader

public object DepositListingPageListingsReader : (ResponseReader.ListItemReader) -> Listing1 {
  override fun invoke(reader: ResponseReader.ListItemReader): Listing1 =
      reader.readObject(DepositListingPageListingElementReader)
}
