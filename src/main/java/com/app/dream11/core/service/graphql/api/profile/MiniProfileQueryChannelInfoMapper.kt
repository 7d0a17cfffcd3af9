/*
 * Wraps ChannelInfo.invoke as a response field mapper, so a ChannelInfo is built from whatever
 * reader the caller supplies.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.ChannelInfo
import shared.ResponseFieldMapper
import shared.ResponseReader

class MiniProfileQueryChannelInfoMapper : ResponseFieldMapper<ChannelInfo> {
  override fun map(responseReader: ResponseReader): ChannelInfo =
      ChannelInfo.invoke(responseReader)
}
