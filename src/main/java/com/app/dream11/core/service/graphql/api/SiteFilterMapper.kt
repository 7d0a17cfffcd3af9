/*
 * Function object that builds a Filter from a response reader through Filter's invoke factory.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object SiteFilterMapper : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Filter> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Filter = ShmeUpcomingMatchesQuery.Filter.invoke(reader)
}
