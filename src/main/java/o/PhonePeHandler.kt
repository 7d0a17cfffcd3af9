/*
 * Handles the PHONEPE wallet; its OTP provider is made from the request and checksum on the first
 * otpHandler call and reused after that.
 */
package o

import com.alralin.commons.wallets.Wallet
import core.PhonePeWalletOtpProvider

/** PhonePe: the wallet's details from the payment server, and its OTP steps (PhonePeWalletOtpProvider). */
class PhonePeHandler(
    base64Request: String,
    checksum: String,
    offerTags: List<String>?,
    walletBalance: Double?
) : WalletHandler {
    override val wallet = Wallet.PHONEPE
    private val otp = lazy { PhonePeWalletOtpProvider(base64Request, checksum) }

    override fun otpHandler(): OtpHandler = otp.value

    override fun release() {
        // release disposes of the provider only if it was made, so it never creates one just to
        // discard it.
        if (otp.isInitialized()) otp.value.dispose()
    }
}
