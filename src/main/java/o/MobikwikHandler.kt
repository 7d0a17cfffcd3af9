/*
 * Ties the Mobikwik wallet to one WebChargeHandler, built from the request code, the charge URL
 * and MobikwikWebViewActivity's intent factory. That same handler is returned as the charge
 * operations and also receives the activity results. Because of this, the page it launches reports
 * back to the object that started it.
 */
package o

import android.app.Activity
import com.alralin.commons.wallets.Wallet
import com.alralin.wallets.mobikwik.MobikwikWebViewActivity

/** Mobikwik: charges on Mobikwik's charge page. */
class MobikwikHandler(
    activity: Activity?,
    requestCode: Int?,
    base64Request: String,
    checksum: String,
    chargeUrl: String?,
    offerTags: List<String>?,
    walletBalance: Double?
) : WalletHandler, ActivityResultHandler {
    override val wallet = Wallet.MOBIKWIK
    private val charge = WebChargeHandler(requestCode, chargeUrl, MobikwikWebViewActivity::createIntent)

    override fun getChargeOperations(): ChargeHandler = charge

    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: android.content.Intent?) =
        charge.handleActivityResult(activity, requestCode, resultCode, data)
}
