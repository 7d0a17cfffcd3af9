/*
 * Maps a ResponseReader to a Tag by passing it straight to Tag.invoke and returning the result.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.Tag
import o.ResponseFieldMapper
import o.ResponseReader

class TagMapper : ResponseFieldMapper<Tag> {
  override fun map(responseReader: ResponseReader): Tag = Tag.invoke(responseReader)
}
