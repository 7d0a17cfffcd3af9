/*
 * Parses the DepositOption fragment for Listing, using the same handoff to DepositOption.invoke as
 * the Listing1 reader.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import o.ResponseReader

public object ListingFragmentsDepositOptionReader : (ResponseReader) -> DepositOption {
  override fun invoke(reader: ResponseReader): DepositOption = DepositOption.invoke(reader)
}
