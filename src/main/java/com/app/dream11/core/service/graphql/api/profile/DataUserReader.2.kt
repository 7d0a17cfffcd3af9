/*
 * Singleton function object that turns a ResponseReader into a User by forwarding it to
 * User.invoke, usable wherever a lambda is expected.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.User
import o.ResponseReader

internal object DataUserReader : Function1<ResponseReader, User> {
  override fun invoke(reader: ResponseReader): User = User.invoke(reader)
}
