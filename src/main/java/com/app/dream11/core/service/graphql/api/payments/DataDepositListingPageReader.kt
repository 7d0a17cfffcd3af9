/*
 * Function object that builds a DepositListingPage from a response reader by leaving the field
 * reading to DepositListingPage.invoke.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.DepositListingPage
import o.ResponseReader

public object DataDepositListingPageReader :
    (ResponseReader) -> DepositListingPage {
  override fun invoke(reader: ResponseReader): DepositListingPage =
      DepositListingPage.invoke(reader)
}
