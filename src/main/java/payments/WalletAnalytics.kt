/*
 * Every public function ends in the private track. Track joins the order's base parameters, taken
 * from the AuthModel, with the call's own named fields and passes them to the kit's trackEvent.
 * Several public names forward to the same three builders, trackSendOtp, trackSendOtpResult and
 * trackVerifyOtpResult: sendOtpStarted, logOtpRequested, verifyOtpCompleted, logOtpValidated and
 * others. One event name can therefore come from different call sites. No state is kept, and each
 * call sends exactly one event.
 */
package payments

import com.alralin.commons.AuthModel
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import o.AlraLinAnalytics

/** The wallet OTP steps' tracking events, sent through the kit's analytics (o.AlraLinAnalytics) with the order's base fields. */
object WalletAnalytics {
  /**
   * The call's pairs are added after the base parameters built from merchantKey, accountKey,
   * customer id, order number and amount. Null values, such as a missing status, are passed on as
   * given.
   */
  private fun track(event: String, authModel: AuthModel, vararg fields: Pair<String, Any?>) =
    AlraLinAnalytics.Companion.trackEvent(event, AlraLinAnalytics.Companion.createEventParams(authModel.merchantKey,
      authModel.accountKey, authModel.customer.id, authModel.orderNumber, authModel.amount) + fields)

  fun trackSendOtp(authModel: AuthModel, wallet: String, resend: Boolean) =
    track("WalletOTPSent", authModel, "wallet" to wallet, "resend" to resend)

  fun trackSendOtpResult(authModel: AuthModel, wallet: String, success: Boolean, status: String?) =
    track("WalletOTPSendResult", authModel, "wallet" to wallet, "success" to success, "status" to status)

  /**
   * The event name is used as given, and the wallet is the only field added.
   */
  fun trackEvent(authModel: AuthModel, eventName: String, wallet: String) = track(eventName, authModel, "wallet" to wallet)

  /**
   * Success is true only when the server returned a validate object. When it is null, linked and
   * balance are sent as null too.
   */
  fun trackVerifyOtpResult(authModel: AuthModel, wallet: String, validate: WalletOtpValidateMutation.WalletOtpValidate?) =
    track("WalletOTPVerifyResult", authModel,
      "wallet" to wallet, "success" to (validate != null), "linked" to validate?.isLinked, "balance" to validate?.balance)

  /**
   * The isOverride flag is sent as the event's resend field.
   */
  fun sendOtpStarted(authModel: AuthModel, wallet: String, isOverride: Boolean) = trackSendOtp(authModel, wallet, isOverride)

  fun sendOtpCompleted(authModel: AuthModel, wallet: String, isSuccessful: Boolean, status: String?) =
    trackSendOtpResult(authModel, wallet, isSuccessful, status)

  fun verifyOtpCompleted(authModel: AuthModel, wallet: String, validate: WalletOtpValidateMutation.WalletOtpValidate?) =
    trackVerifyOtpResult(authModel, wallet, validate)

  fun trackOtpValidation(authModel: AuthModel, wallet: String, validate: WalletOtpValidateMutation.WalletOtpValidate?) =
    trackVerifyOtpResult(authModel, wallet, validate)

  /**
   * The KYC result is non-null, so success is always true here and linked and balance come
   * straight from it. It shares the WalletOTPVerifyResult event name with trackVerifyOtpResult.
   */
  fun trackOtpValidation(authModel: AuthModel, wallet: String, validate: WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc) =
    track("WalletOTPVerifyResult", authModel,
      "wallet" to wallet, "success" to true, "linked" to validate.isLinked, "balance" to validate.balance)

  fun logOtpRequested(authModel: AuthModel, wallet: String, resend: Boolean) = trackSendOtp(authModel, wallet, resend)

  fun logOtpSent(authModel: AuthModel, wallet: String, success: Boolean, status: String?) =
    trackSendOtpResult(authModel, wallet, success, status)

  fun logEvent(authModel: AuthModel, eventName: String, wallet: String) = trackEvent(authModel, eventName, wallet)

  fun logOtpValidated(authModel: AuthModel, wallet: String, validate: WalletOtpValidateMutation.WalletOtpValidate?) =
    trackVerifyOtpResult(authModel, wallet, validate)
}
