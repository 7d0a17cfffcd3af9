/*
 * Builds an Artwork2 by delegating to invoke on that type, in the form that readObject takes.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork2
import o.ResponseReader

internal object LiveBroadcast2ArtworkItemReader : Function1<ResponseReader, Artwork2> {
  override operator fun invoke(`reader`: ResponseReader): Artwork2 = Artwork2.invoke(reader)
}
