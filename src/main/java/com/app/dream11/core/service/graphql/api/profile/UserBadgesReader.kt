/*
 * Function object that reads Badges from a ResponseReader by forwarding the reader unchanged to
 * Badges.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.Badges
import o.ResponseReader

internal object UserBadgesReader : Function1<ResponseReader, Badges> {
  override fun invoke(reader: ResponseReader): Badges = Badges.invoke(reader)
}
