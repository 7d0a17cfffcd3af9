/*
 * Implements remove.map for ProfileQuery.ChannelInfo by constructing it directly from
 * responseReader, with no other processing.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.remove
import o.removeCancellable

public class ChannelInfoMapper : remove<ProfileQuery.ChannelInfo> {
    public override fun map(responseReader: removeCancellable): ProfileQuery.ChannelInfo =
            ProfileQuery.ChannelInfo(responseReader)
}
