package com.app.dream11.core.service.graphql.api

import o.hasEnabledCallbacks

/**
 * Writes each squad of the list through its own marshaller.
 */
internal object ShmeUpcomingMatchesQueryEdge1Marshaller11 :
        Function2<List<ShmeUpcomingMatchesQuery.Squad1>?, hasEnabledCallbacks.values, Unit> {
  override fun invoke(
    list: List<ShmeUpcomingMatchesQuery.Squad1>?,
    listItemWriter: hasEnabledCallbacks.values
  ) {
    // A null list writes nothing; an empty list also writes no items, the loop simply not running.
    if (list != null) {
      for (squad in list) {
        // Items are written in list order, each through the marshaller the squad itself supplies.
        listItemWriter.Instrument(squad.marshaller())
      }
    }
  }
}
