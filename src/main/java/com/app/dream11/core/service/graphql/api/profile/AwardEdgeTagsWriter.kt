/*
 * Writes every ProfileQuery.Tag, in list order, by passing its marshaller() to
 * listItemWriter.Instrument; a null or empty list makes no calls.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.hasEnabledCallbacks

internal object AwardEdgeTagsWriter : (List<ProfileQuery.Tag>?, hasEnabledCallbacks.values) -> Unit {
    override fun invoke(list: List<ProfileQuery.Tag>?, listItemWriter: hasEnabledCallbacks.values) {
        list?.forEach { value ->
            listItemWriter.Instrument(value.marshaller())
        }
    }
}
