/*
 * Single-instance function object that reads a ChannelInfo from the given object reader by
 * delegating straight to ChannelInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.ChannelInfo
import kotlin.jvm.internal.Lambda
import shared.ResponseReader

internal object UserChannelInfoReader : Lambda<ChannelInfo>(1), (ResponseReader) -> ChannelInfo {
  override fun invoke(reader: ResponseReader): ChannelInfo = ChannelInfo.invoke(reader)
}
