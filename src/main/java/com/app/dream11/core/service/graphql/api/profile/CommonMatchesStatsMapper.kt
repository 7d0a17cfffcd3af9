/*
 * Implements remove.map for ProfileQuery.CommonMatchesStats by constructing the object directly
 * from the supplied responseReader, with no other processing.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.remove
import o.removeCancellable

public class CommonMatchesStatsMapper : remove<ProfileQuery.CommonMatchesStats> {
    public override fun map(responseReader: removeCancellable): ProfileQuery.CommonMatchesStats =
            ProfileQuery.CommonMatchesStats(responseReader)
}
