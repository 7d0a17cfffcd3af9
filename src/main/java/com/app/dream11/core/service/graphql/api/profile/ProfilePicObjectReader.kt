/*
 * Wraps ProfileQuery.ProfilePic.invoke as a function value; ProfilePicFieldReader hands it to the
 * reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

object ProfilePicObjectReader : (removeCancellable) -> ProfileQuery.ProfilePic {
  override fun invoke(reader: removeCancellable): ProfileQuery.ProfilePic =
      ProfileQuery.ProfilePic.invoke(reader)
}
