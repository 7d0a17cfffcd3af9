/*
 * Turns each item of a response list into a Listing: the item is read as an object, and
 * AsDepositSectionListingElementReader then parses that object's fields.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.Listing
import com.apollographql.apollo.api.internal.ResponseReader

public object AsDepositSectionListingsReader : (ResponseReader.ListItemReader) -> Listing {
  override fun invoke(reader: ResponseReader.ListItemReader): Listing =
      reader.readObject(AsDepositSectionListingElementReader)
}
