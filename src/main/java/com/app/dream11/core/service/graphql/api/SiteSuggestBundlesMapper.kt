/*
 * Function object that builds SuggestBundles from a response reader by calling that type's invoke
 * factory.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object SiteSuggestBundlesMapper : Function1<ResponseReader, ShmeUpcomingMatchesQuery.SuggestBundles> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.SuggestBundles = ShmeUpcomingMatchesQuery.SuggestBundles.invoke(reader)
}
