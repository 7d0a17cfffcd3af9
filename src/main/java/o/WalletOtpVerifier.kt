/*
 * Validates a wallet OTP through WalletApi and reports the outcome to a ResponseListener.
 * verifyOtp runs the request on the background scheduler and delivers results on the main
 * scheduler. It routes subscription, success and failure to onStarted, onValidated and onFailed,
 * which send Loading, Complete or Error events and record analytics. The subscription for each
 * request is kept in a shared group, and dispose cancels that group.
 */
package o

import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import core.BackgroundScheduler
import core.DisposableBag as DisposableGroup
import core.MainThreadScheduler as MainScheduler
import payments.ClientInfo
import payments.WalletAnalytics
import payments.WalletApi

class WalletOtpVerifier(
    val base64Request: String,
    private val checksum: String
) : KycOtpHandler {
    private val disposables = DisposableGroup()
    /**
     * Parsed from base64Request only on first access, then reused for the request amount and every
     * analytics call.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun verifyOtp(
        otp: String,
        validateToken: String,
        dreamXWalletInfo: DreamXWalletInfo,
        verifyOtpListener: ResponseListener<WalletDetails>
    ) {
        val disposable =
            WalletApi.validateOtp(
                base64Request,
                checksum,
                otp,
                validateToken,
                ClientInfo.clientId(),
                Wallet.ALRALIN,
                dreamXWalletInfo,
                authModel.amount
            )
                .subscribeOn(BackgroundScheduler.get())
                .observeOn(MainScheduler.get())
                .doOnSubscribe { onStarted(verifyOtpListener) }
                .subscribe(
                    { onValidated(verifyOtpListener, it) },
                    { onFailed(verifyOtpListener, it) }
                )
        // Keeping the subscription lets dispose cancel a request that is still running. Repeated
        // verifyOtp calls all add to the same group.
        disposables.add(disposable)
    }

    private fun onStarted(verifyOtpListener: ResponseListener<WalletDetails>) {
        // Loading is sent when the request is subscribed, before any result can arrive.
        verifyOtpListener.onEvent(Response.Loading)
        WalletAnalytics.trackEvent(authModel, "WalletOTPSubmitted", Wallet.ALRALIN.name)
    }

    private fun onValidated(verifyOtpListener: ResponseListener<WalletDetails>, data: WalletValidateOtpWithKycMutation.Data) {
        WalletAnalytics.trackOtpValidation(
            authModel,
            Wallet.ALRALIN.name,
            data.walletValidateOtpWithKyc
        )
        // The mutation data is mapped to WalletDetails only after the validation analytics are
        // recorded.
        val walletDetails = WalletDetailsMapper.toWalletDetails(data)
        verifyOtpListener.onEvent(Response.Complete(walletDetails))
    }

    private fun onFailed(
        verifyOtpListener: ResponseListener<WalletDetails>,
        error: Throwable
    ) {
        // Failures go through the same tracking call as successes, with a null result standing in
        // for the missing response.
        WalletAnalytics.trackOtpValidation(
            authModel,
            Wallet.ALRALIN.name,
            null as WalletOtpValidateMutation.WalletOtpValidate?
        )
        verifyOtpListener.onEvent(Response.Error(error))
    }

    override fun dispose() {
        disposables.dispose()
    }
}
