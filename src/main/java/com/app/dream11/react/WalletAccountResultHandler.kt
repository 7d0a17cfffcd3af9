/*
 * Handles the activity result of creating a wallet. It passes the request code, result code,
 * returned data, wallet name and the bridge's app feature to the payment manager.
 */
package com.app.dream11.react

import android.content.Intent

internal class WalletAccountResultHandler(
    private val walletName: String,
    private val bridge: Dream11ReactBridge
) : (Int, Int, Intent?) -> Unit {
    override fun invoke(requestResult: Int, resultCode: Int, data: Intent?) {
        D11PaymentManager.onCreateWalletResult(
            requestResult, resultCode, data, walletName, bridge.appFeature
        )
    }
}
