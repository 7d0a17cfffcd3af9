/*
 * Stateless reader that builds CreateUPICollectOrderMutation.CreateUPICollectOrder from a response
 * reader by passing the reader to that type's invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as Reader

internal object CreateUPICollectOrderReader : (Reader) -> CreateUPICollectOrderMutation.CreateUPICollectOrder {
  override fun invoke(reader: Reader): CreateUPICollectOrderMutation.CreateUPICollectOrder =
      CreateUPICollectOrderMutation.CreateUPICollectOrder.invoke(reader)
}
