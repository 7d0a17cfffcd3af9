package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a nested Filter object by giving SiteFilterMapper to readObject.
 */
internal object SiteFilterFieldReader : Function1<ResponseReader.FieldReader, ShmeUpcomingMatchesQuery.Filter> {
  override fun invoke(reader: ResponseReader.FieldReader): ShmeUpcomingMatchesQuery.Filter = reader.readObject<ShmeUpcomingMatchesQuery.Filter>(SiteFilterMapper)
}
