/*
 * Hands the response reader to VerifyMobileValidateOTPMutation.Data's invoke and returns whatever
 * it builds, so no fields are read here.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

class DataMapper : ResponseMapper<VerifyMobileValidateOTPMutation.Data> {
    override fun map(responseReader: ResponseReader): VerifyMobileValidateOTPMutation.Data? {
        return com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation.Data.invoke(
            responseReader
        )
    }
}
