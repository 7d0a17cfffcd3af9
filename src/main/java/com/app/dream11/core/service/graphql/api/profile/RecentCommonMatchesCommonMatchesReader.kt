/*
 * Singleton function object that reads CommonMatches from a ResponseReader, forwarding it
 * unchanged to CommonMatches.invoke and returning whatever that yields.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CommonMatches
import o.ResponseReader

internal object RecentCommonMatchesCommonMatchesReader : Function1<ResponseReader, CommonMatches>
    {
  override fun invoke(reader: ResponseReader): CommonMatches = CommonMatches.invoke(reader)
}
