/*
 * Builds a User from a response reader by delegating to User.invoke; the mapper holds no state
 * between calls.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.User
import shared.ResponseFieldMapper
import shared.ResponseReader

class MiniProfileQueryUserMapper : ResponseFieldMapper<User> {
  override fun map(responseReader: ResponseReader): User = User.invoke(responseReader)
}
