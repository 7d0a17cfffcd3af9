/*
 * Passes each Flag's marshaller, in list order, to Instrument on the hasEnabledCallbacks.values; a
 * null or empty list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.hasEnabledCallbacks

internal object MatchDataSquadMarshallerItemLambda :
    (List<MatchData.Flag>?, hasEnabledCallbacks.values) -> Unit {
  override fun invoke(list: List<MatchData.Flag>?, listItemWriter: hasEnabledCallbacks.values):
      Unit {
    list?.forEach { listItemWriter.Instrument(it.marshaller()) }
  }
}
