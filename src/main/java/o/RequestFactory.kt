/*
 * Stateless singleton that forwards each OTP call and all its arguments unchanged to WalletApi.
 * verifyOtp maps to WalletApi.validateOtp, and both return whatever WalletApi returns.
 */
package o

import com.alralin.commons.wallets.Wallet
import payments.WalletApi

/** The AlraLin wallet's OTP requests (WalletOtpRepository), made through WalletApi. */
object RequestFactory {
    fun sendOtp(base64Request: String, checksum: String, mobileNumber: String, timestamp: String, wallet: Wallet) =
        WalletApi.sendOtp(base64Request, checksum, mobileNumber, timestamp, wallet)

    fun verifyOtp(
        base64Request: String, checksum: String, otp: String, token: String, timestamp: String,
        wallet: Wallet, amount: Double
    ) = WalletApi.validateOtp(base64Request, checksum, otp, token, timestamp, wallet, amount)
}
