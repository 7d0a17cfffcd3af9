/*
 * Builds an Image from a response reader; all parsing happens in Image.invoke, and the mapper
 * keeps no state.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.Image
import shared.ResponseFieldMapper
import shared.ResponseReader

class MiniProfileQueryImageMapper : ResponseFieldMapper<Image> {
  override fun map(responseReader: ResponseReader): Image = Image.invoke(responseReader)
}
