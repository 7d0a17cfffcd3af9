/*
 * Writes each Int of a possibly null list through listItemWriter.InstrumentAction, one call per
 * item in list order, then returns onResumeFragments.values.
 */
package com.app.dream11.core.service.graphql.api

import o.enableDebugLogging
import o.hasEnabledCallbacks
import o.onResumeFragments

object ShmeUpcomingMatchesQueryEdge2IntListWriter :
    enableDebugLogging<List<Int>?, hasEnabledCallbacks.values, onResumeFragments> {
  public override operator fun invoke(`value`: List<Int>?, listItemWriter: hasEnabledCallbacks.values): onResumeFragments {
    // A null list skips the loop, so nothing is written, and the same value is still returned.
    `value`?.forEach { listItem ->
      listItemWriter.InstrumentAction(listItem)
    }
    return onResumeFragments.values
  }
}
