/*
 * Maps a response reader to the mutation's nested VerifyMobileValidateOTP object by calling its
 * invoke; the declared result type allows null.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseMapper
import o.ResponseReader

class VerifyMobileValidateOTPMapper : ResponseMapper<VerifyMobileValidateOTPMutation.VerifyMobileValidateOTP?> {
    override fun map(responseReader: ResponseReader): VerifyMobileValidateOTPMutation.VerifyMobileValidateOTP? {
        return com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation.VerifyMobileValidateOTP.invoke(
            responseReader
        )
    }
}
