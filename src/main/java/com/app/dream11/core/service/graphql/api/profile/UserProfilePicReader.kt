/*
 * Reads one list element as a nested object and builds a ProfilePic from the nested reader,
 * returning it as that element's value.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.ProfilePic
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserProfilePicReader : Lambda<ProfilePic>(1), (ResponseReader.ListItemReader) -> ProfilePic {
  override fun invoke(reader: ResponseReader.ListItemReader): ProfilePic = reader.readObject {
    ProfilePic.invoke(it)
  }
}
