/*
 * Reads one list element as an Artwork1 through LiveBroadcast1ArtworkItemReader; the non-null cast
 * throws if readObject yields null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork1
import com.apollographql.apollo.api.internal.ResponseReader

internal object LiveBroadcast1ArtworkReader : Function1<ResponseReader.ListItemReader, Artwork1> {
  override operator fun invoke(`reader`: ResponseReader.ListItemReader): Artwork1 =
      reader.readObject(LiveBroadcast1ArtworkItemReader) as Artwork1
}
