/*
 * Maps a ResponseReader to an Edge by calling Edge.invoke with it; the class holds no fields, so
 * calls share no state.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.Edge
import o.ResponseFieldMapper
import o.ResponseReader

class EdgeMapper : ResponseFieldMapper<Edge> {
  override fun map(responseReader: ResponseReader): Edge = Edge.invoke(responseReader)
}
