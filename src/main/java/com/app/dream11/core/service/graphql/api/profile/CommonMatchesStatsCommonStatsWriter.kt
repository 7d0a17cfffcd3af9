/*
 * Writes each ProfileQuery.CommonStat in list order by giving its marshaller() to
 * listItemWriter.Instrument; a null or empty list leads to no Instrument calls.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.hasEnabledCallbacks

internal object CommonMatchesStatsCommonStatsWriter : (List<ProfileQuery.CommonStat>?,
        hasEnabledCallbacks.values) -> Unit {
    override fun invoke(list: List<ProfileQuery.CommonStat>?, listItemWriter: hasEnabledCallbacks.values) {
        list?.forEach { value ->
            listItemWriter.Instrument(value.marshaller())
        }
    }
}
