/*
 * Writes a list of nullable Edge objects through a ListItemWriter, with one writeObject call per
 * element, in list order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MatchListMarshaller :
    ((List<MatchListForGroupQuery.Edge?>?, ResponseWriter.ListItemWriter) -> Unit) {
  override fun invoke(it: List<MatchListForGroupQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, but a null element still gets a writeObject call, with null in
    // place of a marshaller.
    it?.forEach { listItemWriter.writeObject(it?.marshaller()) }

  }
}
