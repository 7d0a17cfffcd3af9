/*
 * Adapts User.invoke into a one-argument function that builds a User from whichever object reader
 * it is given.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.User
import kotlin.jvm.internal.Lambda
import shared.ResponseReader

internal object DataUserReader : Lambda<User>(1), (ResponseReader) -> User {
  override fun invoke(reader: ResponseReader): User = User.invoke(reader)
}
