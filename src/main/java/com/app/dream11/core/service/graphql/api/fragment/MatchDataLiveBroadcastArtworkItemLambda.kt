/*
 * Item reader passed to values by MatchDataLiveBroadcastArtworkLambda, building a
 * MatchData.Artwork via MatchData.Artwork.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataLiveBroadcastArtworkItemLambda : (removeCancellable) -> MatchData.Artwork {
  override fun invoke(reader: removeCancellable): MatchData.Artwork = MatchData.Artwork.invoke(reader)
}
