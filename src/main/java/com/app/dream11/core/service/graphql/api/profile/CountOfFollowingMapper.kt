/*
 * Implements remove.map for ProfileQuery.CountOfFollowing by constructing the object directly from
 * the supplied responseReader, without further processing.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.remove
import o.removeCancellable

public class CountOfFollowingMapper : remove<ProfileQuery.CountOfFollowing> {
    public override fun map(responseReader: removeCancellable): ProfileQuery.CountOfFollowing =
            ProfileQuery.CountOfFollowing(responseReader)
}
