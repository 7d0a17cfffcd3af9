/*
 * Results come back through ResponseListener callbacks, not return values. The validateToken given
 * to verifyOtp comes from an earlier sendOtp, so calls go in that order, and dispose follows both.
 */
package payments

import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.WalletDetails

/** A wallet's OTP link: send an OTP to a phone, verify it with the send's token, drop pending calls. */
interface WalletOtpGateway {
  /**
   * Resend marks a repeated request for the same number.
   */
  fun sendOtp(mobileNumber: String, resend: Boolean, sendOtpListener: ResponseListener<SendOtpResult>)

  fun verifyOtp(otp: String, validateToken: String, verifyOtpListener: ResponseListener<WalletDetails>)

  fun dispose()
}
