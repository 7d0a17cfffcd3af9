/*
 * Builds one GetOTPReadConfigQuery.PaymentPage from a response reader. PaymentPagesReader uses it
 * for each list item.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as Reader

internal object PaymentPageReader : (Reader) -> GetOTPReadConfigQuery.PaymentPage {
  override fun invoke(reader: Reader): GetOTPReadConfigQuery.PaymentPage =
      GetOTPReadConfigQuery.PaymentPage.invoke(reader)
}
