/*
 * Sends BNPL eligibility, unlink, payment-start, OTP resend, OTP pay and auto-debit requests over
 * one shared GraphQlInterface. Each method decodes base64Request into an auth model and builds a
 * Customer from its id, phone, email and meta. It passes the merchant and account keys, the
 * caller's BNPL name and checksum, and the undecoded base64Request itself. The two payment-start
 * methods also send the order number, amount, callback URLs and offer tags, and the OTP methods
 * add a caller-supplied transaction reference. Every result is returned after
 * `$values`(BackStackRecord.valueOf()).
 */
package o

import com.apollographql.apollo.api.Input
import com.alralin.commons.asAuthModel
import com.alralin.graphql.api.BnplAutoDebitPayMutation
import com.alralin.graphql.api.BnplEligibilityQuery
import com.alralin.graphql.api.BnplInitiatePaymentMutation
import com.alralin.graphql.api.BnplInitiatePaymentResendOtpMutation
import com.alralin.graphql.api.BnplPayWithOtpMutation
import com.alralin.graphql.api.BnplUnlinkUserMutation
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput

/**
 * BNPL GraphQL calls. Each call decodes the auth model from the base64 request
 * and is subscribed on the io scheduler.
 */
object BnplApi {

    /**
     * GraphQlModule.create() runs on the first access through graphQlInterface(), not when the
     * object loads; Kotlin's default lazy mode is synchronized, so concurrent first calls still
     * create a single instance.
     */
    private val lazyGraphQlInterface: GraphQlInterface by lazy { GraphQlModule.create() }

    private fun graphQlInterface(): GraphQlInterface {
        return lazyGraphQlInterface
    }

    @JvmStatic
    fun getBnplEligibility(bnplName: BNPL, base64Request: String, checksum: String): unregisterObserver<BnplEligibilityQuery.Data> {
        // The base64Request is decoded here for its fields and is also sent unchanged below,
        // together with the caller's checksum.
        val authModel = base64Request.asAuthModel()
        // Input.fromNullable sends a null phone, email or meta as an explicit null field rather
        // than leaving it out of the request.
        return graphQlInterface().getBnplEligibility(
            merchantKey = authModel.merchantKey,
            accountKey = authModel.accountKey,
            customer = Customer(
                authModel.customer.id,
                Input.fromNullable(authModel.customer.phone),
                Input.fromNullable(authModel.customer.email),
                Input.fromNullable(authModel.customer.meta),
            ),
            bnplName = bnplName,
            amount = authModel.amount,
            checksum = checksum,
            base64Request = base64Request,
        ).`$values`(BackStackRecord.valueOf())
    }

    @JvmStatic
    fun unlinkUser(bnplName: BNPL, base64Request: String, checksum: String): unregisterObserver<BnplUnlinkUserMutation.BnplUnlinkUser> {
        val authModel = base64Request.asAuthModel()
        // Same Customer mapping as the other calls; unlinking sends no amount or order number.
        val customer = Customer(
            authModel.customer.id,
            Input.fromNullable(authModel.customer.phone),
            Input.fromNullable(authModel.customer.email),
            Input.fromNullable(authModel.customer.meta),
        )
        return graphQlInterface().unlinkBNPL(
            merchantKey = authModel.merchantKey,
            accountKey = authModel.accountKey,
            customer = customer,
            bnplName = bnplName,
            checksum = checksum,
            base64Request = base64Request,
        ).`$values`(BackStackRecord.valueOf())
    }

    /**
     * Starts a BNPL payment; offerTags is forwarded as given, including null.
     */
    @JvmStatic
    fun initiatePayment(bnplName: BNPL, base64Request: String, checksum: String, offerTags: List<String>?): unregisterObserver<BnplInitiatePaymentMutation.BnplInitiatePayment> {
        val authModel = base64Request.asAuthModel()
        // A null order number becomes an empty string so the call always gets a non-null value.
        // The callback URLs use Input.optional, so a missing postPaymentUrl or a null success or
        // failure URL is left out of the request, unlike the customer fields; the third callback
        // field is always absent.
        return graphQlInterface().initiateBNPLPayment(
            merchantKey = authModel.merchantKey,
            accountKey = authModel.accountKey,
            orderNumber = authModel.orderNumber ?: "",
            amount = authModel.amount,
            postPaymentUrl = PaymentCallbackInput(
                Input.optional(authModel.postPaymentUrl?.failure),
                Input.optional(authModel.postPaymentUrl?.success), Input.absent()
            ),
            customer = Customer(
                authModel.customer.id,
                Input.fromNullable(authModel.customer.phone),
                Input.fromNullable(authModel.customer.email),
                Input.fromNullable(authModel.customer.meta),
            ),
            bnplName = bnplName,
            offerTags = offerTags,
            base64Request = base64Request,
            checksum = checksum,
        ).`$values`(BackStackRecord.valueOf())
    }

    @JvmStatic
    fun resendOtp(bnplName: BNPL, transactionRefNo: String, base64Request: String, checksum: String): unregisterObserver<BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp> {
        val authModel = base64Request.asAuthModel()
        // Unlike the payment-start calls, this sends no amount, order number or callback URLs, and
        // the transaction reference comes from the caller rather than from the auth model.
        return graphQlInterface().initiateBNPLPaymentResendOtp(
            merchantKey = authModel.merchantKey,
            accountKey = authModel.accountKey,
            customer = Customer(
                authModel.customer.id,
                Input.fromNullable(authModel.customer.phone),
                Input.fromNullable(authModel.customer.email),
                Input.fromNullable(authModel.customer.meta),
            ),
            bnplName = bnplName,
            transactionRefNumber = transactionRefNo,
            base64String = base64Request,
            checkSum = checksum,
        ).`$values`(BackStackRecord.valueOf())
    }

    @JvmStatic
    fun payWithOtp(transactionRefNo: String, otp: String, bnplName: BNPL, base64Request: String, checksum: String): unregisterObserver<BnplPayWithOtpMutation.BnplPayWithOtp> {
        val authModel = base64Request.asAuthModel()
        // The first five arguments are positional, so their order must match payBNPLWithOtp's
        // parameters; swapping otp and transactionRefNo, both Strings, would still compile.
        return graphQlInterface().payBNPLWithOtp(
            otp,
            transactionRefNo,
            bnplName,
            authModel.merchantKey,
            authModel.accountKey,
            customer = Customer(
                authModel.customer.id,
                Input.fromNullable(authModel.customer.phone),
                Input.fromNullable(authModel.customer.email),
                Input.fromNullable(authModel.customer.meta),
            ),
            base64String = base64Request,
            checkSum = checksum,
        ).`$values`(BackStackRecord.valueOf())
    }

    @JvmStatic
    fun autoDebitPay(bnplName: BNPL, base64Request: String, checksum: String, offerTags: List<String>?): unregisterObserver<BnplAutoDebitPayMutation.BnplAutoDebitPay> {
        val authModel = base64Request.asAuthModel()
        // Builds the same fields as initiatePayment, including the empty-string order number
        // fallback and the optional callback URLs, and differs only in the mutation called.
        return graphQlInterface().bnplAutoDebitPay(
            merchantKey = authModel.merchantKey,
            accountKey = authModel.accountKey,
            orderNumber = authModel.orderNumber ?: "",
            amount = authModel.amount,
            postPaymentUrl = PaymentCallbackInput(
                Input.optional(authModel.postPaymentUrl?.failure),
                Input.optional(authModel.postPaymentUrl?.success), Input.absent()
            ),
            customer = Customer(
                authModel.customer.id,
                Input.fromNullable(authModel.customer.phone),
                Input.fromNullable(authModel.customer.email),
                Input.fromNullable(authModel.customer.meta),
            ),
            bnplName = bnplName,
            offerTags = offerTags,
            base64Request = base64Request,
            checksum = checksum
        ).`$values`(BackStackRecord.valueOf())
    }
}
