/*
 * Singleton function object that reads CountOfFollowers from a ResponseReader, delegating entirely
 * to CountOfFollowers.invoke with no added state.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CountOfFollowers
import o.ResponseReader

internal object UserCountOfFollowersReader : Function1<ResponseReader, CountOfFollowers> {
  override fun invoke(reader: ResponseReader): CountOfFollowers = CountOfFollowers.invoke(reader)
}
