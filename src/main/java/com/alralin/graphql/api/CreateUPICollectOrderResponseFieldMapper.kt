package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as Reader
import lib.ResponseFieldMapper

/**
 * A response mapper that converts a generic [Reader] instance to
 * [CreateUPICollectOrderMutation.Data].
 */
class CreateUPICollectOrderResponseFieldMapper : ResponseFieldMapper<CreateUPICollectOrderMutation.Data> {
  /**
   * Delegates all parsing to the generated Data factory; the mapper holds no state and can be
   * reused.
   */
  override fun map(responseReader: Reader) =
      CreateUPICollectOrderMutation.Data.invoke(responseReader)
}
