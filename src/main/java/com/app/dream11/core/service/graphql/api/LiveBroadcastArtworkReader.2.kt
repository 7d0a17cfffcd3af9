/*
 * Reads one list element as an Artwork through LiveBroadcastArtworkItemReader; the non-null cast
 * throws if readObject yields null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object LiveBroadcastArtworkReader : Function1<ResponseReader.ListItemReader, Artwork> {
  override operator fun invoke(`reader`: ResponseReader.ListItemReader): Artwork =
      reader.readObject(LiveBroadcastArtworkItemReader) as Artwork
}
