/*
 * Builds an Edge from a response reader by passing the reader unchanged to Edge.invoke; holds no
 * state.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.Edge
import shared.ResponseFieldMapper
import shared.ResponseReader

class MiniProfileQueryEdgeMapper : ResponseFieldMapper<Edge> {
  override fun map(responseReader: ResponseReader): Edge = Edge.invoke(responseReader)
}
