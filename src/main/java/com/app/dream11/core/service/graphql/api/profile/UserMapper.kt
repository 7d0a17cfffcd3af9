/*
 * Maps a ResponseReader to a User through User.invoke; DataUserReader makes the same call as a
 * function object.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.User
import o.ResponseFieldMapper
import o.ResponseReader

class UserMapper : ResponseFieldMapper<User> {
  override fun map(responseReader: ResponseReader): User = User.invoke(responseReader)
}
