/*
 * Exposes the variables of an UpiCollectAvailabilityQuery in two forms: a key-to-value map and a
 * marshaller that writes them to an InputFieldWriter.
 */
package com.alralin.graphql.api

import o.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

class UpiCollectAvailabilityVariables(private val query: UpiCollectAvailabilityQuery) : Operation.Variables() {
    
    /**
     * customer goes into the map as the object itself, not marshalled; mapOf keeps the keys in
     * insertion order.
     */
    override fun valueMap(): Map<String,Any> = mapOf(
        "merchantKey" to query.merchantKey,
        "accountKey" to query.accountKey,
        "customer" to query.customer,
        "base64Request" to query.base64Request,
        "checksum" to query.checksum
    )
    
    /**
     * Writes the same five keys as valueMap and UpiCollectAvailabilityMarshaller, so a key renamed
     * in one place must be renamed in the others.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        with(writer) {
            writeString("merchantKey",query.merchantKey)
            writeString("accountKey",query.accountKey)
            writeObject("customer",query.customer.marshaller()) 
            writeString("base64Request",query.base64Request)
            writeString("checksum",query.checksum)
        }
    }
    
}
