/*
 * Reads a profile pic by passing ProfilePicObjectReader to the reader's values and casting the
 * result to a nullable ProfilePic.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

object ProfilePicFieldReader : (removeCancellable.valueOf) -> ProfileQuery.ProfilePic? {
  override fun invoke(reader: removeCancellable.valueOf): ProfileQuery.ProfilePic? =
      reader.values(ProfilePicObjectReader) as ProfileQuery.ProfilePic?
}
