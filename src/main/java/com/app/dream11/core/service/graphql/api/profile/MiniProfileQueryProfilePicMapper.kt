/*
 * Response field mapper for ProfilePic that forwards the reader to ProfilePic.invoke, so the
 * parsing rules live there, not here.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.ProfilePic
import shared.ResponseFieldMapper
import shared.ResponseReader

class MiniProfileQueryProfilePicMapper : ResponseFieldMapper<ProfilePic> {
  override fun map(responseReader: ResponseReader): ProfilePic =
      ProfilePic.invoke(responseReader)
}
