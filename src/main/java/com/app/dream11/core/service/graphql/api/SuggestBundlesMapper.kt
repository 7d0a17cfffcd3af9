/*
 * Turns a response reader into the nullable SuggestBundles result by handing the reader to
 * ShmeUpcomingMatchesQuery.SuggestBundles.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class SuggestBundlesMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.SuggestBundles?> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.SuggestBundles? =
      ShmeUpcomingMatchesQuery.SuggestBundles.invoke(responseReader)
}
