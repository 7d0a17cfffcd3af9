/*
 * Function object that parses one Listing1 from a response reader by passing it to
 * Listing1.invoke.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.Listing1
import o.ResponseReader

public object DepositListingPageListingElementReader : (ResponseReader) -> Listing1 {
  override fun invoke(reader: ResponseReader): Listing1 = Listing1.invoke(reader)
}
