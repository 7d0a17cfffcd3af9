/*
 * Reads one element of a payment page list as an object and passes its fields to
 * PaymentPageReader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as Reader

internal object PaymentPagesReader : (Reader.ListItemReader) -> GetOTPReadConfigQuery.PaymentPage {
  override fun invoke(reader: Reader.ListItemReader): GetOTPReadConfigQuery.PaymentPage =
      reader.readObject(PaymentPageReader)
}
