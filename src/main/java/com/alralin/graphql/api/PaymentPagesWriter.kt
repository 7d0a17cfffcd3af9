/*
 * Writes a list of payment pages item by item, in list order, through each page's marshaller. A
 * null list writes no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentPagesWriter : (List<GetOTPReadConfigQuery.PaymentPage>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    list: List<GetOTPReadConfigQuery.PaymentPage>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
