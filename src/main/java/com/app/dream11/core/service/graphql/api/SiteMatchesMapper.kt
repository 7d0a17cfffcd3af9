/*
 * Function object that builds Matches from a response reader through that type's invoke factory.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object SiteMatchesMapper : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Matches> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Matches = ShmeUpcomingMatchesQuery.Matches.invoke(reader)
}
