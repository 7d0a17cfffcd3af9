/*
 * Builds a UserTeamPrivacy from a response reader; map narrows the declared Any? to a non-null
 * Any.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.remove
import o.removeCancellable

class UserTeamPrivacyFieldMapper : remove<Any?> {
  override fun map(responseReader: removeCancellable): Any =
      ProfileQuery.UserTeamPrivacy.invoke(responseReader)
}
