/*
 * Starts the web view screen for the charge URL from the given activity. The screen's result
 * returns to that activity's onActivityResult under the same request code, which the caller uses
 * to match it.
 */
package o

import android.app.Activity
import com.alralin.commons.wallets.Wallet
import com.alralin.wallets.alralin.AlraLinWebViewActivity

/** Opens a wallet order's charge page for result; its result comes back under [requestCode]. */
object TransactionLauncher {
    fun startTransaction(
        activity: Activity, requestCode: Int, chargeUrl: String, wallet: Wallet, base64Request: String,
        checksum: String, paymentOptions: List<String>?, amount: Double?
    ) {
        activity.startActivityForResult(AlraLinWebViewActivity.createIntent(activity, chargeUrl), requestCode)
    }
}
