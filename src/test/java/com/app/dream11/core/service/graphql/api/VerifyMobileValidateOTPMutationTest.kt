/*
 * Sends a mobile number, an OTP and nested app info through the verify mutation, checks the
 * marshalled variables, and reads the success flag and message from a parsed response.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VerifyMobileValidateOTPMutationTest {
  @Test
  fun sendsNumberOtpAndAppInfoAndReadsTheResult() {
    val mutation = VerifyMobileValidateOTPMutation("9000000001", "123456",
        Input.fromNullable(AppInfoRequest(appId = Input.fromNullable("app-1"))))

    // The nested AppInfoRequest marshals as an object holding only appId, the one field set on it.
    assertEquals("""{"mobileNumber":"9000000001","otp":"123456","appInfo":{"appId":"app-1"}}""",
        mutation.variables().marshal())
    val response = mutation.parse(Buffer().writeUtf8(
        """{"data":{"verifyMobileValidateOTP":{"__typename":"VerifyMobileResponse","success":true,"message":"verified"}}}"""))
    assertTrue(response.data!!.verifyMobileValidateOTP!!.success)
    assertEquals("verified", response.data!!.verifyMobileValidateOTP!!.message)
  }
}
