/*
 * Mapper for the query's Data result that leaves reading the response to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery.Data
import o.ResponseFieldMapper
import o.ResponseReader

public class DataMapper : ResponseFieldMapper<Data> {
  override fun map(reader: ResponseReader): Data = Data.invoke(reader)
}
