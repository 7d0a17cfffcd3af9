/*
 * Handles the activity result of linking or unlinking a wallet. It passes the result code, the
 * returned data, the wallet channel and the held promise to the payment manager, and ignores the
 * request code.
 */
package com.app.dream11.react

import android.content.Intent
import com.facebook.react.bridge.Promise

internal class LinkUnlinkWalletResultHandler(
    private val walletChannel: String, private val callback: Promise
) : (Int, Int, Intent?) -> Unit {

    override fun invoke(requestResult: Int, resultCode: Int, data: Intent?) {
        D11PaymentManager.onLinkUnlinkWalletResult(resultCode, data, walletChannel, callback)
    }

}
