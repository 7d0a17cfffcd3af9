/*
 * ResponseFieldMapper that builds a Listing by handing the reader to Listing.invoke.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.Listing
import o.ResponseFieldMapper
import o.ResponseReader

public class ListingMapper : ResponseFieldMapper<Listing> {
  override fun map(reader: ResponseReader): Listing = Listing.invoke(reader)
}
