/*
 * Checks the generated GraphQL operations without a network. Requests are built with
 * composeRequestBody and inspected as JSON text, and replies are fed to parse as UTF-8 bytes.
 * Optional variables use Input.absent or Input.optional, and an absent one leaves no key at all in
 * the request. On the reply side, fields typed by __typename resolve into as-fragment properties
 * and unknown enum values fall back to UNKNOWN__. A GraphQL errors array yields a response with
 * errors and null data.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.Input
import o.`ComponentActivity$2$1`
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentOperationsTest {

    /**
     * A customer with only its id set and its three optional fields absent.
     */
    private val customer = Customer("c9", Input.absent(), Input.absent(), Input.absent())

    @Test
    fun walletBalanceReadsOnlyTheFragmentOfTheAnsweredType() {
        // All three optional inputs are absent here, so none of them reach the request.
        val op = FetchWalletBalanceQuery("m", "a", "c9", "sum", "req", Input.absent(), Wallet.ALRALIN, Input.absent(), Input.absent())
        val data = op.parse(
            """{"data":{"walletFetchBalance":{"__typename":"WalletBalance","isLinked":true,"balance":12.5,
               "paymentPartnerMeta":{"__typename":"AlraLinWalletMeta","accountStatus":"SOMETHING_NEW","startSignupFlow":false,
               "creditLimitAvailable":100.0,"debitLimitAvailable":null,"displayMessage":"hi"}}}}""".encodeUtf8()
        ).data!!.walletFetchBalance
        assertEquals(12.5, data.balance!!, 0.0)
        // The meta was answered with __typename AlraLinWalletMeta, so only that fragment is filled
        // and the other wallet's fragment is null.
        assertNull(data.paymentPartnerMeta!!.asPhonePeMeta)
        val meta = data.paymentPartnerMeta!!.asAlraLinWalletMeta!!
        // SOMETHING_NEW is not a known account status, so it parses as UNKNOWN__ instead of
        // failing.
        assertEquals(AlraLinAccountStatus.UNKNOWN__, meta.accountStatus)
        assertEquals(100.0, meta.creditLimitAvailable!!, 0.0)
    }

    @Test
    fun absentOptionalVariablesAreLeftOutOfTheRequest() {
        // Input.optional values appear in the body while Input.absent drops the key: deviceId and
        // walletVersionCode are sent, transactionAmount is not.
        val body = FetchWalletBalanceQuery("m", "a", "c9", "sum", "req", Input.optional("dev-1"), Wallet.PHONEPE,
            Input.absent(), Input.optional(3)).composeRequestBody().utf8()
        assertTrue(body.contains("\"deviceId\":\"dev-1\""))
        // Enum variables go out by their names.
        assertTrue(body.contains("\"walletName\":\"PHONEPE\""))
        assertTrue(body.contains("\"walletVersionCode\":3"))
        assertFalse(body.contains("\"transactionAmount\""))
        // The operation's query text travels in the same body, so the field name is found there
        // too.
        assertTrue(body.contains("walletFetchBalance"))
    }

    @Test
    fun otpReadConfigListsEveryPaymentPage() {
        val op = GetOTPReadConfigQuery("c9", "sum", "a", "m", "req")
        val config = op.parse(
            """{"data":{"otpReadConfig":{"__typename":"OtpReadConfig","autoReadOTP":true,"autoSubmitOTP":false,
               "otpSubmitTimeInSeconds":7,"paymentPages":[
               {"__typename":"PaymentPage","urlRegex":"bank1","otpInput":"#otp","submitButton":"#go","resendLink":null,
                "showResendButton":true,"disableURLScan":false,"senderRegex":"BNK","messageBodyRegex":null,"otpRegex":"\\d{6}"},
               {"__typename":"PaymentPage","urlRegex":"bank2","otpInput":"#o","submitButton":"#s","resendLink":"#r",
                "showResendButton":false,"disableURLScan":true,"senderRegex":null,"messageBodyRegex":null,"otpRegex":null}]}}}""".encodeUtf8()
        ).data!!.otpReadConfig
        assertEquals(7, config.otpSubmitTimeInSeconds)
        // Pages keep the order of the reply's array.
        assertEquals(listOf("bank1", "bank2"), config.paymentPages!!.map { it.urlRegex })
        // The JSON holds an escaped backslash, so after parsing the regex is \d{6}, which the
        // Kotlin literal "\\d{6}" also spells.
        assertEquals("\\d{6}", config.paymentPages!![0].otpRegex)
        assertTrue(config.paymentPages!![1].disableURLScan)
    }

    @Test
    fun serverErrorsComeBackWithoutData() {
        val op = BnplUnlinkUserMutation("m", "a", customer, BNPL.LAZYPAY, "req", "sum")
        val response = op.parse(
            """{"data":null,"errors":[{"message":"denied","error":{"code":"E42","message":"Not linked"}}]}""".encodeUtf8()
        )
        // A reply with an errors array and null data parses without throwing, and hasErrors
        // reports the errors.
        assertTrue(response.hasErrors())
        assertNull(response.data)
        assertEquals("denied", response.errors!![0].message)
    }

    @Test
    fun unlinkWithoutAFlagParsesAsUnknown() {
        val op = BnplUnlinkUserMutation("m", "a", customer, BNPL.LAZYPAY, "req", "sum")
        val data = op.parse("""{"data":{"bnplUnlinkUser":{"__typename":"BnplUnlink","isDelinked":null}}}""".encodeUtf8()).data!!
        // A null isDelinked stays null rather than turning false, so callers must treat it as
        // unknown.
        assertNull(data.bnplUnlinkUser.isDelinked)
        // The BNPL enum is sent under bnplName.
        assertTrue(op.composeRequestBody().utf8().contains("\"bnplName\":\"LAZYPAY\""))
    }

    @Test
    fun kycValidationSendsOnlyGivenOptionalsAndReadsTheWalletMeta() {
        // The first two KYC fields are absent and stay out of the request, while the other four
        // are plain strings.
        val kyc = KYCInfo(Input.absent(), Input.absent(), "Asha", "Rao", "1990-01-01", "ABCDE1234F")
        val op = WalletValidateOtpWithKycMutation("a", "m", customer, "123456", "vt", "dev", "sum", "req", Wallet.ALRALIN,
            `ComponentActivity$2$1`.`$values`(250.0), `ComponentActivity$2$1`.Instrument(), kyc)
        val body = op.composeRequestBody().utf8()
        // The amount built from 250.0 is sent as transactionAmount 250.0, while walletVersionCode
        // and meta, which were not given, are left out.
        assertTrue(body.contains("\"transactionAmount\":250.0"))
        assertFalse(body.contains("\"walletVersionCode\""))
        assertFalse(body.contains("\"meta\""))
        assertTrue(body.contains("\"panNumber\":\"ABCDE1234F\""))

        val data = op.parse(
            """{"data":{"walletValidateOtpWithKyc":{"__typename":"WalletValidation","isLinked":true,"balance":0.0,"displayMessage":null,
               "paymentPartnerMeta":{"__typename":"AlraLinWalletMeta","accountStatus":"ACTIVE","startSignupFlow":true,
               "creditLimitAvailable":null,"debitLimitAvailable":null,"displayMessage":null,"meta":{"map":{"bonus":5}}}}}}""".encodeUtf8()
        ).data!!.walletValidateOtpWithKyc
        val meta = data.paymentPartnerMeta!!.asAlraLinWalletMeta!!
        assertTrue(meta.startSignupFlow)
        // meta comes back as a Map holding the JSON object's keys.
        assertTrue((meta.meta as Map<*, *>).containsKey("map"))
    }

    @Test
    fun walletOtpIsSentUnderItsVariableName() {
        val op = WalletOtpValidateMutation("m", "a", customer, "482913", "vt", "req", "sum", "dev", Wallet.PAYTM)
        // valueMap exposes the variables by name, so the OTP is checked both before and after JSON
        // encoding.
        assertEquals("482913", op.variables().valueMap()["otp"])
        assertTrue(op.composeRequestBody().utf8().contains("\"otp\":\"482913\""))
    }

    @Test
    fun payLaterInitiationReadsDueDateAndReferenceAndPayingSendsTheOtpAgainstIt() {
        // The callback input's three optionals are all absent.
        val initiate = BnplInitiatePaymentMutation("m", "a", customer, BNPL.LAZYPAY, 99.0, "o-1",
            PaymentCallbackInput(Input.absent(), Input.absent(), Input.absent()), Input.absent(), "req", "sum")
        assertTrue(initiate.composeRequestBody().utf8().contains("\"bnplName\":\"LAZYPAY\""))
        val started = initiate.parse(
            """{"data":{"bnplInitiatePayment":{"__typename":"BnplInitiate","dueDate":"2026-12-31","txnRefNo":"TXN-9"}}}""".encodeUtf8()
        ).data!!.bnplInitiatePayment
        assertEquals("2026-12-31", started.dueDate)
        assertEquals("TXN-9", started.txnRefNo)

        // The reference from the initiation reply feeds straight into the pay mutation, which
        // sends it as txnRefNo next to the OTP.
        val pay = BnplPayWithOtpMutation("m", "a", customer, BNPL.LAZYPAY, started.txnRefNo, "7777", "req", "sum")
        val body = pay.composeRequestBody().utf8()
        assertTrue(body.contains("\"txnRefNo\":\"TXN-9\""))
        assertTrue(body.contains("\"otp\":\"7777\""))
        val result = pay.parse(
            """{"data":{"bnplPayWithOtp":{"__typename":"BnplPay","paymentResult":{"__typename":"PaymentResult","status":3,
               "statusName":"FAILED","orderId":"o-1","amount":99.0,"transactionId":null,"subStatus":null,"subStatusName":null,
               "paymentMode":"BNPL","currency":"INR"}}}}""".encodeUtf8()
        ).data!!.bnplPayWithOtp.paymentResult!!
        // A failed payment arrives as ordinary data with status name FAILED, not as GraphQL
        // errors, even with transactionId null.
        assertEquals("FAILED", result.statusName)
    }
}
