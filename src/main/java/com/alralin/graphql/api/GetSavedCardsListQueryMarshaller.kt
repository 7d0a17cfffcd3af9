/*
 * Writes the six variables of a GetSavedCardsListQuery into an InputFieldWriter under fixed string
 * keys, so the query's inputs can be serialized for the request.
 */
package com.alralin.graphql.api

import o.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetSavedCardsListQueryMarshaller(private val query: GetSavedCardsListQuery) : InputFieldMarshaller {
    
    override fun marshal(writer: InputFieldWriter) {
        with(writer) {
            writeString("merchantKey",query.merchantKey)
            writeString("accountKey",query.accountKey)
            writeString("customerId",query.customerId)
            // amount is the only numeric variable, so it is written with writeDouble rather than
            // writeString.
            writeDouble("amount",query.amount)
            writeString("base64Request",query.base64Request)
            writeString("checksum",query.checksum)
        }
    }
    
}
