/*
 * Builds an Artwork1 by delegating to invoke on that type; LiveBroadcast1ArtworkReader hands this
 * object to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork1
import o.ResponseReader

internal object LiveBroadcast1ArtworkItemReader : Function1<ResponseReader, Artwork1> {
  override operator fun invoke(`reader`: ResponseReader): Artwork1 = Artwork1.invoke(reader)
}
