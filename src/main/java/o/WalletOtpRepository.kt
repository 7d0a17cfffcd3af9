/*
 * Sends and verifies one-time passcodes for the ALRALIN wallet through RequestFactory. Each
 * request runs on the io scheduler and delivers its result on the Android main thread. Listeners
 * get Loading when the request is subscribed, then either Complete or Error, and matching
 * WalletAnalytics events are recorded along the way. The auth model is parsed lazily from
 * base64Request and shared by every analytics call. Subscriptions pile up in one
 * CompositeDisposable until dispose cancels them all.
 */
package o

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import payments.WalletAnalytics

class WalletOtpRepository(
        val base64Request: String,
        private val checksum: String) : OtpHandler {

    /**
     * Holds every in-flight send and verify subscription so that dispose can cancel them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Decoded on first access, then reused by all analytics calls and by verifyOtp.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override fun sendOtp(
            mobileNumber: String,
            isOverride: Boolean,
            sendOtpListener: ResponseListener<SendOtpResult>) {

        disposables.add(RequestFactory.sendOtp(
                base64Request = base64Request,
                checksum = checksum,
                mobileNumber = mobileNumber,
                timestamp = Clock.timestamp(),
                wallet = Wallet.ALRALIN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe sits below subscribeOn, so it runs on the thread that calls
                    // subscribe, before the request starts. The listener therefore always sees
                    // Loading before Complete or Error.
                    sendOtpLoading(
                            sendOtpListener = sendOtpListener,
                            isOverride = isOverride)
                }
                .subscribe(
                        { sendOtpSucceeded(sendOtpListener, mobileNumber, it) },
                        { sendOtpFailed(sendOtpListener, it) }))
    }

    private fun sendOtpLoading(
            sendOtpListener: ResponseListener<SendOtpResult>,
            isOverride: Boolean) {

        sendOtpListener.onEvent(Response.Loading)

        WalletAnalytics.sendOtpStarted(
                authModel = authModel,
                wallet = Wallet.ALRALIN.name,
                isOverride = isOverride)
    }

    private fun sendOtpSucceeded(
            sendOtpListener: ResponseListener<SendOtpResult>,
            mobileNumber: String,
            it: WalletSendOtpMutation.WalletOtpSend) {

        WalletAnalytics.sendOtpCompleted(
                authModel = authModel,
                wallet = Wallet.ALRALIN.name,
                isSuccessful = true,
                status = it.status)

        // The token from the send response is paired with the mobile number, so the caller can
        // hand it back to verifyOtp as validateToken.
        val validateToken = it.validateToken
        val sendOtpResult = SendOtpResult(mobileNumber, validateToken)

        sendOtpListener.onEvent(Response.Complete(sendOtpResult))
    }

    private fun sendOtpFailed(sendOtpListener: ResponseListener<SendOtpResult>, it: Throwable) {
        // Status is null here because a failed request has no server response to report.
        WalletAnalytics.sendOtpCompleted(
                authModel = authModel,
                wallet = Wallet.ALRALIN.name,
                isSuccessful = false,
                status = null)

        sendOtpListener.onEvent(Response.Error(it))
    }

    override fun verifyOtp(
            otp: String,
            validateToken: String,
            verifyOtpListener: ResponseListener<WalletDetails>) {

        val wallet = Wallet.ALRALIN
        // Reading the amount forces the lazy auth model parse before the request is built, rather
        // than inside a callback.
        val amount = authModel.amount
        disposables.add(RequestFactory.verifyOtp(
                base64Request = base64Request,
                checksum = checksum,
                otp = otp,
                token = validateToken,
                timestamp = Clock.timestamp(),
                wallet = wallet,
                amount = amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { verifyOtpLoading(verifyOtpListener) }
                .subscribe(
                        { verifyOtpSucceeded(verifyOtpListener, it) },
                        { verifyOtpFailed(verifyOtpListener, it) }))
    }

    private fun verifyOtpLoading(verifyOtpListener: ResponseListener<WalletDetails>) {
        verifyOtpListener.onEvent(Response.Loading)

        WalletAnalytics.trackEvent(
                authModel = authModel,
                eventName = "WalletOTPSubmitted",
                wallet = Wallet.ALRALIN.name)
    }

    private fun verifyOtpSucceeded(
            verifyOtpListener: ResponseListener<WalletDetails>,
            it: WalletOtpValidateMutation.WalletOtpValidate) {

        WalletAnalytics.verifyOtpCompleted(
                authModel = authModel,
                wallet = Wallet.ALRALIN.name,
                validate = it)

        // If paymentPartnerMeta is absent, displayMessage, accountExists and both limits end up
        // null, while isLinked falls back to false when the server omits it.
        val alraLinWalletMeta = it.paymentPartnerMeta?.asAlraLinWalletMeta
        val walletDetails = WalletDetails(
                wallet = Wallet.ALRALIN,
                isLinked = it.isLinked ?: false,
                balance = it.balance,
                displayMessage = alraLinWalletMeta?.displayMessage,
                transactionPossible = true,
                accountExists = alraLinWalletMeta?.let { meta -> !meta.startSignupFlow },
                creditLimit = alraLinWalletMeta?.creditLimitAvailable,
                debitLimit = alraLinWalletMeta?.debitLimitAvailable)

        verifyOtpListener.onEvent(Response.Complete(walletDetails))
    }

    private fun verifyOtpFailed(verifyOtpListener: ResponseListener<WalletDetails>, throwable: Throwable) {
        // A null validate marks the verification as failed in analytics.
        WalletAnalytics.verifyOtpCompleted(
                authModel = authModel,
                wallet = Wallet.ALRALIN.name,
                validate = null)

        verifyOtpListener.onEvent(Response.Error(throwable))
    }

    override fun dispose() {
        // Once disposed, the composite disposes any subscription added later straight away, so
        // further sendOtp or verifyOtp calls on this instance never deliver results.
        disposables.dispose()
    }

}
