/*
 * Writes each ProfileQuery.AwardEdge in order by giving its marshaller() to
 * listItemWriter.Instrument; when the list is null, Instrument is never called.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.hasEnabledCallbacks

internal object BadgesAwardEdgesWriter : (List<ProfileQuery.AwardEdge>?, hasEnabledCallbacks.values) -> Unit {
    override fun invoke(list: List<ProfileQuery.AwardEdge>?, listItemWriter: hasEnabledCallbacks.values) {
        list?.forEach { value ->
            listItemWriter.Instrument(value.marshaller())
        }
    }
}
