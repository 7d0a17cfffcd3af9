/*
 * Writes the query's input variables to an InputFieldWriter: shouldShowIW goes out as a boolean
 * only when it is defined, otherwise the writer receives nothing.
 */
package com.app.dream11.core.service.graphql.api

import lib.InputFieldMarshaller
import lib.InputFieldWriter

class AccountQueryVariablesMarshaller(
  private val accountQuery: AccountQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    if (accountQuery.shouldShowIW.defined) {
      writer.writeBoolean("shouldShowIW", accountQuery.shouldShowIW.value)
    }
  }
}
