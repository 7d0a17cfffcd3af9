/*
 * Writes every ProfileQuery.Image in the list, in list order, by passing its marshaller() to
 * listItemWriter.Instrument; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.hasEnabledCallbacks

internal object AwardEdgeImagesWriter : (List<ProfileQuery.Image>?, hasEnabledCallbacks.values) -> Unit {
    override fun invoke(list: List<ProfileQuery.Image>?, listItemWriter: hasEnabledCallbacks.values) {
        list?.forEach { value ->
            listItemWriter.Instrument(value.marshaller())
        }
    }
}
