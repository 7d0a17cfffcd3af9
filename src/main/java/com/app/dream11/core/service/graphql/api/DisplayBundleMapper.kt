/*
 * Apollo ResponseFieldMapper whose map call passes the response reader to DisplayBundle's
 * companion invoke and returns the DisplayBundle it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DisplayBundleMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.DisplayBundle> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.DisplayBundle = ShmeUpcomingMatchesQuery.DisplayBundle.invoke(responseReader)
}
