/*
 * ResponseFieldMapper that builds a Listing1 by passing the reader to Listing1.invoke.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.Listing1
import o.ResponseFieldMapper
import o.ResponseReader

public class Listing1Mapper : ResponseFieldMapper<Listing1> {
  override fun map(reader: ResponseReader): Listing1 = Listing1.invoke(reader)
}
