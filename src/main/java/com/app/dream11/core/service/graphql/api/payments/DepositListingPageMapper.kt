/*
 * ResponseFieldMapper for DepositListingPage that reads no fields itself and leaves all parsing to
 * DepositListingPage.invoke.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.DepositListingPage
import o.ResponseFieldMapper
import o.ResponseReader

public class DepositListingPageMapper : ResponseFieldMapper<DepositListingPage> {
  override fun map(reader: ResponseReader): DepositListingPage = DepositListingPage.invoke(reader)
}
