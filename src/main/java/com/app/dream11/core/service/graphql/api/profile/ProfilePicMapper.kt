/*
 * Maps a ResponseReader to a ProfilePic by delegating to ProfilePic.invoke, so the parsing rules
 * live in ProfilePic itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.ProfilePic
import o.ResponseFieldMapper
import o.ResponseReader

class ProfilePicMapper : ResponseFieldMapper<ProfilePic> {
  override fun map(responseReader: ResponseReader): ProfilePic = ProfilePic.invoke(responseReader)
}
