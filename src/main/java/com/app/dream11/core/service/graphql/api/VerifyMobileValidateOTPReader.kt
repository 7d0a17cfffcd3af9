/*
 * Exposes VerifyMobileValidateOTP parsing as a plain function value, so code that expects a
 * (ResponseReader) -> result lambda can pass this singleton directly.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader

object VerifyMobileValidateOTPReader : (ResponseReader) -> VerifyMobileValidateOTPMutation.VerifyMobileValidateOTP {
    override fun invoke(reader: ResponseReader): VerifyMobileValidateOTPMutation.VerifyMobileValidateOTP {
        return com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation.VerifyMobileValidateOTP.invoke(
            reader
        )
    }
}
