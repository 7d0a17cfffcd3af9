package payments

import android.util.Log
import com.alralin.commons.AuthModel
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation

/**
 * The wallet OTP steps' tracking events, logged with their order. The kit's analytics sender
 * (o.AlraLinAnalytics) is not in the build.
 */
object WalletAnalytics {
  private fun track(event: String, authModel: AuthModel, details: String) {
    Log.d("WalletAnalytics", "$event order=${authModel.orderNumber} $details")
  }

  fun trackSendOtp(authModel: AuthModel, wallet: String, resend: Boolean) =
    track("WalletOTPSent", authModel, "wallet=$wallet resend=$resend")

  fun trackSendOtpResult(authModel: AuthModel, wallet: String, success: Boolean, status: String?) =
    track("WalletOTPSendResult", authModel, "wallet=$wallet success=$success status=$status")

  fun trackEvent(authModel: AuthModel, eventName: String, wallet: String) = track(eventName, authModel, "wallet=$wallet")

  fun trackVerifyOtpResult(authModel: AuthModel, wallet: String, validate: WalletOtpValidateMutation.WalletOtpValidate?) =
    track("WalletOTPVerifyResult", authModel,
      "wallet=$wallet success=${validate != null} linked=${validate?.isLinked} balance=${validate?.balance}")

  fun sendOtpStarted(authModel: AuthModel, wallet: String, isOverride: Boolean) = trackSendOtp(authModel, wallet, isOverride)

  fun sendOtpCompleted(authModel: AuthModel, wallet: String, isSuccessful: Boolean, status: String?) =
    trackSendOtpResult(authModel, wallet, isSuccessful, status)

  fun verifyOtpCompleted(authModel: AuthModel, wallet: String, validate: WalletOtpValidateMutation.WalletOtpValidate?) =
    trackVerifyOtpResult(authModel, wallet, validate)

  fun trackOtpValidation(authModel: AuthModel, wallet: String, validate: WalletOtpValidateMutation.WalletOtpValidate?) =
    trackVerifyOtpResult(authModel, wallet, validate)

  fun trackOtpValidation(authModel: AuthModel, wallet: String, validate: WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc) =
    track("WalletOTPVerifyResult", authModel,
      "wallet=$wallet success=true linked=${validate.isLinked} balance=${validate.balance}")

  fun logOtpRequested(authModel: AuthModel, wallet: String, resend: Boolean) = trackSendOtp(authModel, wallet, resend)

  fun logOtpSent(authModel: AuthModel, wallet: String, success: Boolean, status: String?) =
    trackSendOtpResult(authModel, wallet, success, status)

  fun logEvent(authModel: AuthModel, eventName: String, wallet: String) = trackEvent(authModel, eventName, wallet)

  fun logOtpValidated(authModel: AuthModel, wallet: String, validate: WalletOtpValidateMutation.WalletOtpValidate?) =
    trackVerifyOtpResult(authModel, wallet, validate)
}
