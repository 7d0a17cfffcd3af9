/*
 * Top-level response mapper for DepositListingOptionQuery that, like DataMapper, builds Data by
 * passing the reader to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.Data
import o.ResponseFieldMapper
import o.ResponseReader

public class DepositListingOptionQueryResponseFieldMapper :
    ResponseFieldMapper<Data> {
  override fun map(reader: ResponseReader): Data {
    return Data.invoke(reader)
  }
}
