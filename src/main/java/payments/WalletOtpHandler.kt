/*
 * Runs the two-step OTP flow for linking the PAYTM wallet. sendOtp asks for a code for a mobile
 * number and hands back a validate token in SendOtpResult, and verifyOtp sends the code with that
 * token to get the wallet's link status and balance. Each request runs on the background scheduler
 * and delivers results on the callback scheduler. The listener hears Loading, then Complete or
 * Error, while analytics are logged at each step. All subscriptions share one bag, so dispose
 * cancels any request still in flight.
 */
package payments

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import core.BackgroundScheduler
import core.DisposableBag
import core.MainThreadScheduler as CallbackScheduler

class WalletOtpHandler(
  val base64Request: String,
  private val checksum: String
) : o.OtpHandler {

  /**
   * Holds every subscription made by sendOtp and verifyOtp until dispose clears them together.
   */
  private val requests = DisposableBag()
  /**
   * Parsed from base64Request on first use, which is the first subscribe, since every analytics
   * call reads it.
   */
  private val authModel by lazy { base64Request.asAuthModel() }

  override fun sendOtp(
    mobileNumber: String,
    resend: Boolean,
    sendOtpListener: ResponseListener<SendOtpResult>
  ) {
    requests.add(
      WalletApi.sendOtp(base64Request, checksum, mobileNumber, ClientInfo.clientId(), Wallet.PAYTM)
        .observeOn(CallbackScheduler.get())
        .subscribeOn(BackgroundScheduler.get())
        .doOnSubscribe { startSendOtp(sendOtpListener, resend) }
        .subscribe({ onSendOtpSuccess(sendOtpListener, mobileNumber, it) },
          { onSendOtpError(sendOtpListener, it) })
    )
  }

  override fun verifyOtp(
    otp: String,
    validateToken: String,
    verifyOtpListener: ResponseListener<WalletDetails>
  ) {
    requests.add(
      WalletApi.validateOtp(base64Request, checksum, otp, validateToken, ClientInfo.clientId(), Wallet.PAYTM)
        .observeOn(CallbackScheduler.get())
        .subscribeOn(BackgroundScheduler.get())
        .doOnSubscribe { startVerifyOtp(verifyOtpListener) }
        .subscribe({ onVerifyOtpSuccess(verifyOtpListener, it) },
          { onVerifyOtpError(verifyOtpListener, it) })
    )
  }

  override fun dispose() {
    requests.dispose()
  }

  private fun startSendOtp(sendOtpListener: ResponseListener<SendOtpResult>, resend: Boolean) {
    sendOtpListener.onEvent(Response.Loading)
    WalletAnalytics.trackSendOtp(authModel, Wallet.PAYTM.name, resend)
  }

  private fun onSendOtpSuccess(
    sendOtpListener: ResponseListener<SendOtpResult>,
    mobileNumber: String,
    otpSend: WalletSendOtpMutation.WalletOtpSend
  ) {
    WalletAnalytics.trackSendOtpResult(
      authModel, Wallet.PAYTM.name, true, otpSend.status
    )
    val result = SendOtpResult(mobileNumber, otpSend.validateToken)
    // The validate token passed on here is what a later verifyOtp call needs.
    sendOtpListener.onEvent(Response.Complete(result))
  }

  private fun onSendOtpError(sendOtpListener: ResponseListener<SendOtpResult>, error: Throwable) {
    // Failure is tracked with a null status because no response came back.
    WalletAnalytics.trackSendOtpResult(authModel, Wallet.PAYTM.name, false, null)
    sendOtpListener.onEvent(Response.Error(error))
  }


  private fun startVerifyOtp(verifyOtpListener: ResponseListener<WalletDetails>) {
    verifyOtpListener.onEvent(Response.Loading)
    WalletAnalytics.trackEvent(authModel, "WalletOTPSubmitted", Wallet.PAYTM.name)
  }

  private fun onVerifyOtpSuccess(
    verifyOtpListener: ResponseListener<WalletDetails>,
    validate: WalletOtpValidateMutation.WalletOtpValidate
  ) {
    WalletAnalytics.trackVerifyOtpResult(
      authModel, Wallet.PAYTM.name, validate
    )
    val result = WalletDetails(
      Wallet.PAYTM, validate.isLinked ?: false, validate.balance
    )
    verifyOtpListener.onEvent(Response.Complete(result))
  }

  private fun onVerifyOtpError(verifyOtpListener: ResponseListener<WalletDetails>, error: Throwable) {
    // A null response in place of the validate result records the failure in analytics.
    WalletAnalytics.trackVerifyOtpResult(authModel, Wallet.PAYTM.name, null)
    verifyOtpListener.onEvent(Response.Error(error))
  }
}
