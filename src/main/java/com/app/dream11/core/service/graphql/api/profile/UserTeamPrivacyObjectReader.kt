/*
 * Wraps ProfileQuery.UserTeamPrivacy.invoke as a function value that takes a reader and returns
 * the parsed object.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

object UserTeamPrivacyObjectReader : (removeCancellable) -> ProfileQuery.UserTeamPrivacy {
  override fun invoke(reader: removeCancellable): ProfileQuery.UserTeamPrivacy =
      ProfileQuery.UserTeamPrivacy.invoke(reader)
}
