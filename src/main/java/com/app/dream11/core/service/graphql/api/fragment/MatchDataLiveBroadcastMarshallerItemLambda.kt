/*
 * Passes each Artwork's marshaller, in list order, to Instrument on the
 * hasEnabledCallbacks.values; a null or empty list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.hasEnabledCallbacks

internal object MatchDataLiveBroadcastMarshallerItemLambda :
    (List<MatchData.Artwork>?, hasEnabledCallbacks.values) -> Unit {
  override fun invoke(list: List<MatchData.Artwork>?, listItemWriter: hasEnabledCallbacks.values):
      Unit {
    list?.forEach { listItemWriter.Instrument(it.marshaller()) }
  }
}
