/*
 * Maps a ResponseReader to an Image by forwarding it to Image.invoke; the class keeps no state of
 * its own.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.Image
import o.ResponseFieldMapper
import o.ResponseReader

class ImageMapper : ResponseFieldMapper<Image> {
  override fun map(responseReader: ResponseReader): Image = Image.invoke(responseReader)
}
