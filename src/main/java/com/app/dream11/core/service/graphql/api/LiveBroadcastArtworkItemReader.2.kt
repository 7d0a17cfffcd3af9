/*
 * Builds an Artwork by delegating to invoke on that type; LiveBroadcastArtworkReader hands this
 * object to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork
import o.ResponseReader

internal object LiveBroadcastArtworkItemReader : Function1<ResponseReader, Artwork> {
  override operator fun invoke(`reader`: ResponseReader): Artwork = Artwork.invoke(reader)
}
