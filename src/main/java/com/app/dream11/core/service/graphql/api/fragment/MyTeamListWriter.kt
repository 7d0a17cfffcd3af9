/*
 * Serializes a MyTeam list in its original order, one object per element through that element's
 * marshaller; a null or empty list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function2
import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each MyTeam of the list through its marshaller.
internal object MyTeamListWriter : Function2<List<ContestItem.MyTeam>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(item: List<ContestItem.MyTeam>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
    item?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
