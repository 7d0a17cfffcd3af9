/*
 * Reads one list item as a Filter by passing SiteFilterMapper to readObject, which supplies the
 * mapper with the item's nested object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteFilterFieldReader : Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Filter> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Filter = reader.readObject<ShmeUpcomingMatchesQuery.Filter>(SiteFilterMapper)
}
