/*
 * Writes the query's variables through an InputFieldWriter, using the same keys and conditions as
 * DepositListingOptionQueryVariables.valueMap.
 */
package com.app.dream11.core.service.graphql.api.payments

import o.InputFieldWriter
import o.InputFieldMarshaller

public class DepositListingOptionQueryVariablesMarshaller(
  private val query: DepositListingOptionQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    if (query.page.defined) {
      // page is written as its rawValue string, and a page that is defined but holds null is
      // written as null.
      writer.writeString("page", query.page.value?.rawValue)
    }
    writer.writeString("version", query.version)
    if (query.amount.defined) {
      writer.writeDouble("amount", query.amount.value)
    }
  }
}
