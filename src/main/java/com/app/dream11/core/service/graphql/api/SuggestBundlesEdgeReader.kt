/*
 * Callable that builds one Edge2 by passing the response reader to
 * ShmeUpcomingMatchesQuery.Edge2.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * SuggestBundlesEdgesReader hands this object to readObject, so each edges list item is built this
 * way.
 */
internal object SuggestBundlesEdgeReader :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.Edge2> {
  override fun invoke(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Edge2 =
      ShmeUpcomingMatchesQuery.Edge2.invoke(responseReader)
}
