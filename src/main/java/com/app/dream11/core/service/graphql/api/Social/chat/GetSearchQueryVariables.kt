/*
 * Exposes the one searchTagType variable of a GetSearchQuery, both as a name-to-value map and as a
 * marshaller that writes it into the request.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.InputFieldMarshaller as Marshaller
import o.Operation

public class GetSearchQueryVariables(
    private val query: `GetSearchQuery`,
) : Operation.Variables() {
    public override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "searchTagType" to query.searchTagType
    )

    /**
     * The request gets rawValue, the string form, while valueMap keeps the typed value.
     */
    public override fun marshaller(): Marshaller = Marshaller { writer ->
        writer.writeString("searchTagType", query.searchTagType.rawValue)
    }
}
