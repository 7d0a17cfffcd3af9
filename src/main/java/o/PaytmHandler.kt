/*
 * Handles the PAYTM wallet; its OTP handler is built from the request and checksum on the first
 * otpHandler call and reused after that.
 */
package o

import com.alralin.commons.wallets.Wallet
import payments.WalletOtpHandler

/** Paytm: links through the OTP steps (WalletOtpHandler). */
class PaytmHandler(
    private val base64Request: String,
    private val checksum: String,
    offerTags: List<String>?,
    walletBalance: Double?
) : WalletHandler {
    override val wallet = Wallet.PAYTM
    private val otp = lazy { WalletOtpHandler(base64Request, checksum) }

    override fun otpHandler(): OtpHandler = otp.value

    override fun release() {
        // Checking isInitialized keeps release from building a handler only to dispose of it.
        if (otp.isInitialized()) otp.value.dispose()
    }
}
