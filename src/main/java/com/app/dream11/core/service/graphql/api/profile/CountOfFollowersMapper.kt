/*
 * Implements remove.map for ProfileQuery.CountOfFollowers by constructing the object directly from
 * the supplied responseReader, without further processing.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.remove
import o.removeCancellable

public class CountOfFollowersMapper : remove<ProfileQuery.CountOfFollowers> {
    public override fun map(responseReader: removeCancellable): ProfileQuery.CountOfFollowers =
            ProfileQuery.CountOfFollowers(responseReader)
}
