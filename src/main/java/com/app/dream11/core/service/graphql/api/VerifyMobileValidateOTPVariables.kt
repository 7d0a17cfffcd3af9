/*
 * Supplies the mutation's variables in two forms over the same fields: a key-value map and a
 * marshaller that writes them.
 */
package com.app.dream11.core.service.graphql.api

import o.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

class VerifyMobileValidateOTPVariables(private val mutation: VerifyMobileValidateOTPMutation) :
    Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            this["mobileNumber"] = mutation.mobileNumber
            this["otp"] = mutation.otp
            // Keep this check in step with the marshaller's, so the map and the written input
            // carry the same keys.
            if (mutation.appInfo.defined) {
                this["appInfo"] = mutation.appInfo.value
            }
        }
    }

    override fun marshaller(): InputFieldMarshaller {
        return com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPInputMarshaller(
            mutation
        )
    }
}
