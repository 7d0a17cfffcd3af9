package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one collection id of the list as an integer.
 */
internal object ShmeUpcomingMatchesQueryEdge2CompanionInvoke1CollectionIds1 :
        Function1<removeCancellable.valueOf, Int?> {
  /**
   * Each element is read as a plain integer; a null element stays null in the list.
   */
  override fun invoke(reader: removeCancellable.valueOf): Int? = reader.readInt()
}
