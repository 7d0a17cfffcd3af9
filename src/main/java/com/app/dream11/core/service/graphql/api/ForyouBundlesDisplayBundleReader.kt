/*
 * Turns one element of a response list into a DisplayBundle by reading that element as a nested
 * object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayBundle
import com.apollographql.apollo.api.internal.ResponseReader

internal object ForyouBundlesDisplayBundleReader :
        Function1<ResponseReader.ListItemReader, DisplayBundle> {
  /**
   * The cast to a non-null type throws if the element reads as null, so each element must be a
   * present object.
   */
  override operator fun invoke(`reader`: ResponseReader.ListItemReader): DisplayBundle =
      reader.readObject { ShmeUpcomingMatchesQueryForyouBundlesDisplayBundleReader(o.removeCancellable(it)) } as DisplayBundle
}
