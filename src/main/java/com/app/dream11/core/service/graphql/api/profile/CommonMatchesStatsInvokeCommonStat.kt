/*
 * Reads one ProfileQuery.CommonStat by passing CommonMatchesStatsInvokeCommonStatReader to
 * reader.values and returning the value that call yields.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

internal object CommonMatchesStatsInvokeCommonStat : (removeCancellable.valueOf) ->
        ProfileQuery.CommonStat {
    override fun invoke(reader: removeCancellable.valueOf) =
            reader.values(CommonMatchesStatsInvokeCommonStatReader)
}
