/*
 * Writes a list of MyTeam values into a list writer as one object per element, using each team's
 * own marshaller, in list order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object DynamicContestChatCardQueryContestMarshaller11 : Lambda<Unit>(2),
    (List<DynamicContestChatCardQuery.MyTeam>?, ListItemWriter) -> Unit {
  public override operator fun invoke(list: List<DynamicContestChatCardQuery.MyTeam>?,
      listItemWriter: ListItemWriter) {
    // A null list returns without writing anything, and an empty list writes nothing either;
    // neither case throws here.
    if (list != null)  {
      for (it: DynamicContestChatCardQuery.MyTeam in list) {
        listItemWriter.writeObject(it.marshaller())
      }
    }

  }
}
