/*
 * Writes a list of MatchList objects through a ListItemWriter, using each element's own
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetMatchListForGroupMarshaller :
    ((List<MatchListForGroupQuery.MatchList>?, ResponseWriter.ListItemWriter) -> Unit) {
  override fun invoke(it: List<MatchListForGroupQuery.MatchList>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list is skipped by the safe call, so nothing is written; otherwise there is one
    // writeObject call per element, in list order.
    it?.forEach { listItemWriter.writeObject(it.marshaller()) }

  }
}
