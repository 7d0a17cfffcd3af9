package com.alralin.graphql.api

import lib.Reader

/**
 * Reads one list element as an object, then parses it with PaymentPageReader.
 */
internal object PaymentPagesReader : (Reader.ObjectReader) -> GetOTPReadConfigQuery.PaymentPage {
  override fun invoke(reader: Reader.ObjectReader): GetOTPReadConfigQuery.PaymentPage =
      reader.readObject(PaymentPageReader)
}
