/*
 * Mapper for the Fragments holder of Listing1 that passes the reader to Fragments.invoke; it
 * targets Listing1.Fragments, not Listing.Fragments.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.Listing1.Fragments
import o.ResponseFieldMapper
import o.ResponseReader

public class Listing1FragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(reader: ResponseReader): Fragments = Fragments.invoke(reader)
}
