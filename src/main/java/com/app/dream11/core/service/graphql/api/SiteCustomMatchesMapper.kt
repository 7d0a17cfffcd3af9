/*
 * Function object that builds CustomMatches from a response reader by calling that type's invoke
 * factory.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object SiteCustomMatchesMapper : Function1<ResponseReader, ShmeUpcomingMatchesQuery.CustomMatches> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.CustomMatches = ShmeUpcomingMatchesQuery.CustomMatches.invoke(reader)
}
