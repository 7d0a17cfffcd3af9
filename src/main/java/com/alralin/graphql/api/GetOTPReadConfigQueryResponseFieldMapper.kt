package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as Reader
import lib.ResponseFieldMapper

/**
 * A query response mapper that converts a generic [Reader] instance to [GetOTPReadConfigQuery.Data].
 */
class GetOTPReadConfigQueryResponseFieldMapper : ResponseFieldMapper<GetOTPReadConfigQuery.Data> {
  /**
   * Delegates to the generated Data factory and holds no state.
   */
  override fun map(responseReader: Reader) =
      GetOTPReadConfigQuery.Data.invoke(responseReader)
}
