/*
 * Singleton function object that reads CountOfFollowing from a ResponseReader, delegating entirely
 * to CountOfFollowing.invoke with no added state.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CountOfFollowing
import o.ResponseReader

internal object UserCountOfFollowingReader : Function1<ResponseReader, CountOfFollowing> {
  override fun invoke(reader: ResponseReader): CountOfFollowing = CountOfFollowing.invoke(reader)
}
