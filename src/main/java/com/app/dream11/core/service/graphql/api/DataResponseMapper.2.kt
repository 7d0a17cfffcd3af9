/*
 * Builds the mutation's Data from a response reader by delegating to Data.invoke; any change to
 * how fields are parsed belongs there.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

class DataResponseMapper : ResponseMapper<VerifyMobileValidateOTPMutation.Data> {
    override fun map(responseReader: ResponseReader): VerifyMobileValidateOTPMutation.Data? {
        return com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation.Data.invoke(
            responseReader
        )
    }
}
