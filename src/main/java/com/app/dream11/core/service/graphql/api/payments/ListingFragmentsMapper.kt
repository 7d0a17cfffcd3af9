/*
 * Mapper for Listing.Fragments that passes the reader to Fragments.invoke; the import selects the
 * Fragments of Listing, not those of Listing1.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.Listing.Fragments
import o.ResponseFieldMapper
import o.ResponseReader

public class ListingFragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(reader: ResponseReader): Fragments = Fragments.invoke(reader)
}
