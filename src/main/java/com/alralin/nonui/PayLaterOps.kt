/*
 * Forwards each pay-later operation to BnplRequests, passing the base64Request and checksum pair
 * through unchanged. Nothing is returned; each outcome reaches the caller only through the
 * ResponseListener given to that call. The object holds no state, so none of its methods needs
 * setup or a call order here.
 */
package com.alralin.nonui

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.paylater.PayLaterInitiatePaymentResendResult
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult

import core.BnplRequests

object PayLaterOps {

    fun getEligibility(
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PayLaterAvailbilityDetails>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        BnplRequests.checkAvailability(base64Request, checksum, listener)
    }

    /**
     * Unlike the other methods, payLaterEnum has no default here, so every caller must pass it.
     */
    fun unLink(
        base64Request: String, checksum: String,
        isDeLinkedListener: ResponseListener<Boolean>,
        payLaterEnum: PayLaterEnum
    ) {
        BnplRequests.unlinkUser(base64Request, checksum, isDeLinkedListener)
    }

    /**
     * Takes a list of wallet transaction reference numbers and passes it to BnplRequests as given.
     */
    fun initiatePayment(
        base64Request: String,
        checksum: String,
        walletTransactionRefNos: List<String>,
        listener: ResponseListener<PayLaterInitiatePaymentResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        BnplRequests.initiatePayment(
            base64Request,
            checksum,
            walletTransactionRefNos,
            listener
        )
    }

    /**
     * Identified by a single transactionRefNo rather than a list, and that reference goes first in
     * the resendOtp call.
     */
    fun initiatePaymentWithResendOtp(
        transactionRefNo: String,
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PayLaterInitiatePaymentResendResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        BnplRequests.resendOtp(
            transactionRefNo,
            base64Request,
            checksum,
            listener
        )
    }

    /**
     * The otp is forwarded as given, with no length or format check in this method.
     */
    fun payWithOtp(
        transactionRefNo: String,
        otp: String,
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PaymentResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        BnplRequests.payWithOtp(
            transactionRefNo,
            otp,
            base64Request,
            checksum,
            listener
        )
    }

    /**
     * Same inputs as initiatePayment, but the listener receives a PaymentResult and the call goes
     * to autoDebitPay.
     */
    fun autoDebit(
        base64Request: String,
        checksum: String,
        walletTransactionRefNos: List<String>,
        listener: ResponseListener<PaymentResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        BnplRequests.autoDebitPay(
            base64Request,
            checksum,
            walletTransactionRefNos,
            listener
        )
    }

}
