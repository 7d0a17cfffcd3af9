/*
 * Writes each Squad2 of a possibly null list by passing its marshaller() to
 * listItemWriter.Instrument, in list order, and then returns onResumeFragments.values.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Squad2
import o.enableDebugLogging
import o.hasEnabledCallbacks
import o.onResumeFragments

object ShmeUpcomingMatchesQueryEdge2SquadListWriter :
    enableDebugLogging<List<Squad2>?, hasEnabledCallbacks.values, onResumeFragments> {
  public override operator fun invoke(`value`: List<Squad2>?, listItemWriter: hasEnabledCallbacks.values): onResumeFragments {
    // When the list is null, nothing reaches the writer and the return value does not change.
    `value`?.forEach { listItem ->
      listItemWriter.Instrument(listItem.marshaller())
    }
    return onResumeFragments.values
  }
}
