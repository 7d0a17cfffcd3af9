/*
 * Writes the mutation's input fields to a writer: the mobile number and OTP every time, and
 * appInfo only when it is defined.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import o.InputFieldMarshaller
import o.InputFieldWriter

class VerifyMobileValidateOTPInputMarshaller(private val mutation: VerifyMobileValidateOTPMutation) :
    InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("mobileNumber", mutation.mobileNumber)
        writer.writeString("otp", mutation.otp)
        // appInfo is only written when it was explicitly set on the mutation
        if (mutation.appInfo.defined) {
            // If appInfo is defined but null, writeObject is still called and is passed null from
            // the safe call.
            writer.writeObject("appInfo", (mutation.appInfo.value as AppInfoRequest?)?.marshaller())
        }
    }
}
