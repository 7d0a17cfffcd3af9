/*
 * Wraps Listing.invoke as a function object, so parsing a Listing from a reader can be passed
 * around as a value.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.Listing
import o.ResponseReader

public object AsDepositSectionListingElementReader : (ResponseReader) -> Listing {
  override fun invoke(reader: ResponseReader): Listing = Listing.invoke(reader)
}
