/*
 * Function object that builds a ChannelInfo from a ResponseReader by forwarding the reader
 * unchanged to ChannelInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.ChannelInfo
import o.ResponseReader

internal object UserChannelInfoReader : Function1<ResponseReader, ChannelInfo> {
  override fun invoke(reader: ResponseReader): ChannelInfo = ChannelInfo.invoke(reader)
}
