/*
 * Runs the PhonePe wallet OTP flow, sending an OTP to a mobile number and then validating the OTP
 * the user enters, reporting each stage to a ResponseListener. Both calls send the stored base64
 * request and checksum through WalletOtpApi, run on the background scheduler and deliver results
 * on the callback scheduler. Subscribing emits Loading; success emits Complete with a mapped
 * result and failure emits Error, and each stage is also logged to WalletAnalytics. Every
 * subscription goes into one DisposableBag, so dispose() cancels any calls still pending.
 */
package core

import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import core.MainThreadScheduler as CallbackScheduler
import o.OtpHandler as WalletOtpProvider
import o.WalletUtils
import payments.ClientInfo as ClientContext
import payments.WalletAnalytics
import payments.WalletApi as WalletOtpApi

/**
 * The base64 request and checksum are passed unchanged to both API calls.
 */
class PhonePeWalletOtpProvider(
    private val base64Request: String,
    private val checksum: String
    ) : WalletOtpProvider {

    /**
     * Holds both send and validate subscriptions until dispose() clears them.
     */
    private val disposables: DisposableBag = DisposableBag()
    /**
     * The request is decoded only on first access to authModel, so constructing the provider does
     * no parsing, and later reads reuse the same AuthModel.
     */
    private val authModelLazy: Lazy<AuthModel> = lazy { encodedRequest.asAuthModel() }

    val encodedRequest: String
        get() = base64Request

    private val authModel: AuthModel by authModelLazy

    /**
     * isResend only affects the analytics event; the API request is the same for a first send and
     * a resend.
     */
    override fun sendOtp(mobileNumber: String, isResend: Boolean, sendOtpListener: ResponseListener<SendOtpResult>) {
        disposables.add(WalletOtpApi.sendOtp(
            base64Request,
            checksum,
            mobileNumber,
            ClientContext.clientId(),
            Wallet.PHONEPE
        ).subscribeOn(BackgroundScheduler.get())
            .observeOn(CallbackScheduler.get())
            .doOnSubscribe { sendOtpLoading(this, sendOtpListener, isResend) }
            .subscribe({
                // Passes the mobile number through so the result pairs it with the server's
                // validateToken.
                sendOtpSuccess(this, sendOtpListener, mobileNumber, it)
            }, {
                sendOtpError(this, sendOtpListener, it)
            }))
    }

    /**
     * validateToken is the value sendOtp delivers in its SendOtpResult.
     */
    override fun verifyOtp(otp: String, validateToken: String, verifyOtpListener: ResponseListener<WalletDetails>) {
        val clientId = ClientContext.clientId()
        val wallet = Wallet.PHONEPE
        // Reading the amount triggers the lazy decode here on the calling thread, before the
        // request is built.
        val amount = authModel.amount
        val apiVersion = WalletUtils.getPhonePeVersionCode()
        disposables.add(WalletOtpApi.validateOtp(
            base64Request,
            checksum,
            otp,
            validateToken,
            clientId,
            wallet,
            amount,
            apiVersion
        ).subscribeOn(BackgroundScheduler.get())
            .observeOn(CallbackScheduler.get())
            .doOnSubscribe { verifyOtpLoading(verifyOtpListener, this) }
            .subscribe({ result ->
                verifyOtpSuccess(this, verifyOtpListener, result)
            }, { error ->
                verifyOtpError(this, verifyOtpListener, error)
            }))
    }

    /**
     * Disposing cancels pending requests, so their listeners receive no further events.
     */
    override fun dispose() {
        disposables.dispose()
    }

    companion object {
        /**
         * The companion helpers take the provider explicitly, because they need its authModel for
         * analytics.
         */
        private fun sendOtpLoading(handler: PhonePeWalletOtpProvider, sendOtpListener: ResponseListener<SendOtpResult>, isResend: Boolean) {
            sendOtpListener.onEvent(Response.Loading)
            WalletAnalytics.logOtpRequested(handler.authModel, Wallet.PHONEPE.name, isResend)
        }

        private fun sendOtpSuccess(handler: PhonePeWalletOtpProvider, sendOtpListener: ResponseListener<SendOtpResult>, mobileNumber: String, data: WalletSendOtpMutation.WalletOtpSend) {
            WalletAnalytics.logOtpSent(handler.authModel, Wallet.PHONEPE.name, true, data.status)
            val body = SendOtpResult(mobileNumber, data.validateToken)
            sendOtpListener.onEvent(Response.Complete(body))
        }

        /**
         * Logs a failed send with a null status, since there is no server response.
         */
        private fun sendOtpError(handler: PhonePeWalletOtpProvider, sendOtpListener: ResponseListener<SendOtpResult>, error: Throwable) {
            WalletAnalytics.logOtpSent(handler.authModel, Wallet.PHONEPE.name, false, null)
            sendOtpListener.onEvent(Response.Error(error))
        }

        private fun verifyOtpLoading(verifyOtpListener: ResponseListener<WalletDetails>, handler: PhonePeWalletOtpProvider) {
            verifyOtpListener.onEvent(Response.Loading)
            WalletAnalytics.logEvent(handler.authModel, "WalletOTPSubmitted", Wallet.PHONEPE.name)
        }

        private fun verifyOtpSuccess(handler: PhonePeWalletOtpProvider, verifyOtpListener: ResponseListener<WalletDetails>, data: WalletOtpValidateMutation.WalletOtpValidate) {
            WalletAnalytics.logOtpValidated(handler.authModel, Wallet.PHONEPE.name, data)
            // If the partner meta is absent or not PhonePe meta, debitPossible and topupPossible
            // default to false, and a null isLinked becomes false.
            val partnerMeta = data.paymentPartnerMeta?.asPhonePeMeta
            val body = WalletDetails(
                Wallet.PHONEPE,
                data.isLinked ?: false,
                data.balance,
                partnerMeta?.displayMessage,
                WalletUtils.isWalletAvailable(Wallet.PHONEPE, partnerMeta?.debitPossible ?: false, partnerMeta?.topupPossible ?: false)
            )
            verifyOtpListener.onEvent(Response.Complete(body))
        }

        /**
         * Logs the validation with null data, so the failure shares the event used for success.
         */
        private fun verifyOtpError(handler: PhonePeWalletOtpProvider, verifyOtpListener: ResponseListener<WalletDetails>, error: Throwable) {
            WalletAnalytics.logOtpValidated(handler.authModel, Wallet.PHONEPE.name, null)
            verifyOtpListener.onEvent(Response.Error(error))
        }
    }
}
