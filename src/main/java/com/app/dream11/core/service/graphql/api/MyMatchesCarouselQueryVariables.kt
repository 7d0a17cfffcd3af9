/*
 * Supplies the carousel query's variables in two forms. valueMap gives them as a name-to-value
 * map, and marshaller hands the same query to VariablesMarshaller.
 */
package com.app.dream11.core.service.graphql.api

import java.util.LinkedHashMap

import o.FieldsMarshaller
import com.apollographql.apollo.api.Operation as GraphqlOperation

class MyMatchesCarouselQueryVariables(
    private val query: MyMatchesCarouselQuery) : GraphqlOperation.Variables() {
    // Optional inputs are included only when they were defined.
    override fun valueMap(): Map<String, Any?> {
        // Insertion order is kept, so keys come out as slug, startTime, showJoinCount. For
        // example, with only showJoinCount defined as true, the map is {slug, showJoinCount=true}.
        val map = LinkedHashMap<String, Any?>()
        map["slug"] = query.slug
        if (query.startTime.defined) {
            map["startTime"] = query.startTime.value
        }
        if (query.showJoinCount.defined) {
            map["showJoinCount"] = query.showJoinCount.value
        }
        return map
    }

    override fun marshaller(): FieldsMarshaller {
        return VariablesMarshaller(query)
    }
}
