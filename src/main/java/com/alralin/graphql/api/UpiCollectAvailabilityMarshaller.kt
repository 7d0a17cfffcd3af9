/*
 * Writes the five variables of an UpiCollectAvailabilityQuery into an InputFieldWriter under fixed
 * keys, the same keys UpiCollectAvailabilityVariables uses.
 */
package com.alralin.graphql.api

import o.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UpiCollectAvailabilityMarshaller(private val query: UpiCollectAvailabilityQuery) : InputFieldMarshaller {
    
    override fun marshal(writer: InputFieldWriter) {
        with(writer) {
            writeString("merchantKey",query.merchantKey)
            writeString("accountKey",query.accountKey)
            // customer is a nested input object, so it is written through its own marshaller
            // instead of as a string.
            writeObject("customer",query.customer.marshaller()) 
            writeString("base64Request",query.base64Request)
            writeString("checksum",query.checksum)
        }
    }
    
}
