/*
 * Stateless reader that builds GetOTPReadConfigQuery.OtpReadConfig from a response reader through
 * that type's invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as Reader

internal object OtpReadConfigReader : (Reader) -> GetOTPReadConfigQuery.OtpReadConfig {
  override fun invoke(reader: Reader): GetOTPReadConfigQuery.OtpReadConfig =
      GetOTPReadConfigQuery.OtpReadConfig.invoke(reader)
}
