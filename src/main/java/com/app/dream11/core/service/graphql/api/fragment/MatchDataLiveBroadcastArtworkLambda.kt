/*
 * Produces a MatchData.Artwork from a removeCancellable.valueOf by calling its values with
 * MatchDataLiveBroadcastArtworkItemLambda, which builds the Artwork itself.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataLiveBroadcastArtworkLambda :
    (removeCancellable.valueOf) -> MatchData.Artwork {
  override fun invoke(reader: removeCancellable.valueOf): MatchData.Artwork =
      reader.values<MatchData.Artwork>(MatchDataLiveBroadcastArtworkItemLambda)
}
