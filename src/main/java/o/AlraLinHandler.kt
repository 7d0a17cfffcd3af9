/*
 * Charging goes through a web page, and that page's activity result is routed back to the charge
 * handler. The OTP, KYC OTP and order flows are each built lazily from the encoded request and
 * checksum on first use. release disposes only the flows that were built.
 */
package o

import android.app.Activity
import com.alralin.commons.wallets.Wallet
import com.alralin.wallets.alralin.AlraLinWebViewActivity

/** The AlraLin wallet: charges on its own charge page. */
class AlraLinHandler(
    activity: Activity?,
    requestCode: Int?,
    base64Request: String,
    checksum: String,
    offerTags: List<String>?,
    chargeUrl: String?,
    walletBalance: Double?
) : WalletHandler, ActivityResultHandler {
    override val wallet = Wallet.ALRALIN
    /**
     * Built eagerly, unlike the flows below, because both getChargeOperations and
     * handleActivityResult use this same instance.
     */
    private val charge = WebChargeHandler(requestCode, chargeUrl, AlraLinWebViewActivity::createIntent)

    private val kycOtp = lazy { WalletOtpVerifier(base64Request, checksum) }

    override fun getChargeOperations(): ChargeHandler = charge

    private val otp = lazy { WalletOtpRepository(base64Request, checksum) }

    private val order = lazy { WalletOrderPayment(activity, requestCode, base64Request, checksum, walletBalance) }

    override fun autoOrderHandler(): AutoOrderHandler = order.value

    override fun kycOtpHandler(): KycOtpHandler = kycOtp.value

    override fun otpHandler(): OtpHandler = otp.value

    /**
     * The isInitialized checks keep release from building a flow only to dispose it.
     */
    override fun release() {
        if (kycOtp.isInitialized()) kycOtp.value.dispose()
        if (otp.isInitialized()) otp.value.dispose()
        if (order.isInitialized()) order.value.dispose()
    }

    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: android.content.Intent?) =
        charge.handleActivityResult(activity, requestCode, resultCode, data)
}
