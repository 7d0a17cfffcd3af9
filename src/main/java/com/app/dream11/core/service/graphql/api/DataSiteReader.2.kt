/*
 * A stateless singleton function that turns a reader into a Site by forwarding to that type's
 * invoke.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseReader

internal object DataSiteReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Site> {
  override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Site =
      ShmeUpcomingMatchesQuery.Site.invoke(reader)

}
