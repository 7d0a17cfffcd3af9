/*
 * Writes a list of edges back out by handing each edge's own marshaller to the list item writer,
 * one entry per element, in list order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.Edge
import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetContestListGroupMarshaller : Function2<List<Edge?>?,ResponseWriter.ListItemWriter,Unit> {
  override fun invoke(list: List<Edge?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing, and a null entry passes null to writeObject instead of a
    // marshaller.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem?.marshaller()) }
  }
}
