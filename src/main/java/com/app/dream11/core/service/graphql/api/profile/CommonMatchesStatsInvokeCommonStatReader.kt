/*
 * Builds a ProfileQuery.CommonStat straight from the given removeCancellable when
 * CommonMatchesStatsInvokeCommonStat calls reader.values.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

internal object CommonMatchesStatsInvokeCommonStatReader : (removeCancellable) ->
        ProfileQuery.CommonStat {
    override fun invoke(reader: removeCancellable) = ProfileQuery.CommonStat(reader)
}
