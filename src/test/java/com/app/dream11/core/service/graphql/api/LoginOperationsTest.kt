/*
 * Checks the generated login, logout and language operations. Each test marshals the variables a
 * call sends and parses a canned response to read back tokens or messages. Optional inputs behave
 * in three ways: a defined value is written, and an absent or default one is left out. Nested
 * input objects such as UTMParamsRequest keep only their own defined fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import o.`ComponentActivity$2$1`
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginOperationsTest {
  @Test
  fun verifyOtpSendsTheOtpWithTheCampaignAndReadsTheTokens() {
    // Only utmSource is set on the UTM object, so utmParams marshals with that one key.
    val mutation = LoginVerifyOTPMutation("9990001111", "1234",
        utmParams = Input.fromNullable(UTMParamsRequest(utmSource = Input.fromNullable("ads"))))
    assertEquals("""{"mobile":"9990001111","otp":"1234","utmParams":{"utmSource":"ads"}}""", mutation.variables().marshal())

    val response = mutation.parse(Buffer().writeUtf8("""{"data":{"loginVerifyOTP":{"__typename":"LoginVerifyOTPResponse",""" +
        """"msg":"ok","refreshToken":"r-1","accessToken":"a-1"}}}"""))
    assertEquals("a-1", response.data!!.loginVerifyOTP!!.accessToken)
    assertEquals("r-1", response.data!!.loginVerifyOTP!!.refreshToken)
  }

  @Test
  fun twoFactorCheckSendsTheOtpFlagUnderTheNameTheDocumentDeclares() {
    // The arguments are email, the password as an Input, sendOTP and skipPasswordValidation.
    val mutation = LoginTwoFactorCredentialsCheckMutation("a@b.c", Input.fromNullable("pw"), true, false)
    // The document declares the variable as sendOTP, a non-null Boolean, and the marshalled key
    // must match that exact casing.
    assertTrue(mutation.queryDocument().contains("\$sendOTP: Boolean!"))
    assertEquals("""{"email":"a@b.c","password":"pw","sendOTP":true,"skipPasswordValidation":false}""",
        mutation.variables().marshal())
    // valueMap holds the Kotlin Boolean itself, not its string form.
    assertEquals(true, mutation.variables().valueMap()["sendOTP"])

    val response = mutation.parse(Buffer().writeUtf8("""{"data":{"loginTwoFactorCheckCredentials":{""" +
        """"__typename":"LoginTwoFactorCheckCredentialsData","isMobileVerified":true,"maskedMobileNumber":"99xxxx11",""" +
        """"userIdentifier":"u-1","otpResponse":{"__typename":"OtpResponse","userIdentifier":"u-1","remainingResendCount":3,""" +
        """"retryAfter":30,"message":null,"successful":true,"otpAttemptCount":0,"resendButtonActive":1}}}}"""))
    val check = response.data!!.loginTwoFactorCheckCredentials
    assertEquals("99xxxx11", check.maskedMobileNumber)
    // remainingResendCount is read through the nested otpResponse object.
    assertEquals(3, check.otpResponse!!.remainingResendCount)
  }

  @Test
  fun emailLoginSendsCredentialsAndReadsTheTokens() {
    val mutation = LoginWithEmailMutation("a@b.c", "pw")
    // With utmParams left at its default, the key is omitted.
    assertEquals("""{"email":"a@b.c","password":"pw"}""", mutation.variables().marshal())
    val withCampaign = LoginWithEmailMutation("a@b.c", "pw",
        `ComponentActivity$2$1`.`$values`(UTMParamsRequest(utmCampaign = Input.fromNullable("spring"))))
    assertEquals("""{"email":"a@b.c","password":"pw","utmParams":{"utmCampaign":"spring"}}""",
        withCampaign.variables().marshal())

    val response = mutation.parse(Buffer().writeUtf8("""{"data":{"login":{"__typename":"LoginResponse","msg":"ok",""" +
        """"refreshToken":"r-2","accessToken":"a-2"}}}"""))
    assertEquals("a-2", response.data!!.login.accessToken)
  }

  @Test
  fun authCodeLoginExchangesTheRefreshTokenForNewTokens() {
    val query = LoginWithAuthCodeQuery("r-3")
    // The refresh token is the only variable sent.
    assertEquals("""{"refreshToken":"r-3"}""", query.variables().marshal())
    val response = query.parse(Buffer().writeUtf8("""{"data":{"loginWithAuthCode":{"__typename":"LoginWithAuthCode",""" +
        """"accessToken":"a-4","refreshToken":"r-4"}}}"""))
    assertEquals("a-4", response.data!!.loginWithAuthCode.accessToken)
    assertEquals("r-4", response.data!!.loginWithAuthCode.refreshToken)
  }

  @Test
  fun logoutFromAllDevicesLeavesOutAnUnsetAppInfoAndReadsTheMessage() {
    val mutation = LogoutFromAllDevicesMutation()
    // Without appInfo the variables marshal as an empty object.
    assertEquals("{}", mutation.variables().marshal())
    // A defined AppInfoRequest carries only the channelName that was set.
    assertEquals("""{"appInfo":{"channelName":"play"}}""",
        LogoutFromAllDevicesMutation(Input.fromNullable(AppInfoRequest(channelName = Input.fromNullable("play"))))
            .variables().marshal())

    val response = mutation.parse(Buffer().writeUtf8(
        """{"data":{"logoutFromAllDevices":{"__typename":"LogoutFromAllDevicesResponse","msg":"bye"}}}"""))
    assertEquals("bye", response.data!!.logoutFromAllDevices!!.msg)
    // A null logoutFromAllDevices is allowed and reads as null.
    assertNull(mutation.parse(Buffer().writeUtf8("""{"data":{"logoutFromAllDevices":null}}""")).data!!.logoutFromAllDevices)
  }

  @Test
  fun userLanguageQueryReadsThePreferredLanguage() {
    // FetchUserLangQuery takes no arguments, so only the parsing is checked.
    val response = FetchUserLangQuery().parse(Buffer().writeUtf8(
        """{"data":{"userLangPref":{"__typename":"UserLangPref","preferredLang":"hi","success":true}}}"""))
    assertEquals("hi", response.data!!.userLangPref!!.preferredLang)
    assertTrue(response.data!!.userLangPref!!.success)
  }
}
