/*
 * Writes every ProfileQuery.Edge, in list order, by passing its marshaller() to
 * listItemWriter.Instrument; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.hasEnabledCallbacks

internal object CommonMatchesEdgesWriter : (List<ProfileQuery.Edge>?, hasEnabledCallbacks.values) -> Unit {
    override fun invoke(list: List<ProfileQuery.Edge>?, listItemWriter: hasEnabledCallbacks.values) {
        list?.forEach { value ->
            listItemWriter.Instrument(value.marshaller())
        }
    }
}
