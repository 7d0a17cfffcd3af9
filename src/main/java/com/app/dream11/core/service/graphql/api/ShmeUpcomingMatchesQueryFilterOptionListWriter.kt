/*
 * Writes each FilterOption of a possibly null list by passing its marshaller() to
 * listItemWriter.Instrument, in list order, and then returns onResumeFragments.values.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FilterOption
import o.enableDebugLogging
import o.hasEnabledCallbacks
import o.onResumeFragments

object ShmeUpcomingMatchesQueryFilterOptionListWriter :
    enableDebugLogging<List<FilterOption>?, hasEnabledCallbacks.values, onResumeFragments> {
  public override operator fun invoke(`value`: List<FilterOption>?,
      listItemWriter: hasEnabledCallbacks.values): onResumeFragments {
    // A null list skips every write and still yields the same onResumeFragments.values.
    `value`?.forEach { listItem ->
      listItemWriter.Instrument(listItem.marshaller())
    }
    return onResumeFragments.values
  }
}
