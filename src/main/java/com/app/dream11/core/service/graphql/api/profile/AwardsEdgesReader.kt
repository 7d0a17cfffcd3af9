/*
 * Reads one list element as a nested object and builds an Edge from that object's reader, for use
 * as a per-item list callback.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.Edge
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object AwardsEdgesReader : Lambda<Edge>(1), (ResponseReader.ListItemReader) -> Edge {
  override fun invoke(reader: ResponseReader.ListItemReader): Edge = reader.readObject {
    Edge.invoke(it)
  }
}
