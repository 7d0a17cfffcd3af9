/*
 * A three-argument callback that hands its two integers and intent, together with the stored
 * wallet name and impl's appFeature, to D11PaymentManager.handleWalletActivityResult.
 */
package com.app.dream11.react

import android.content.Intent

import kotlin.jvm.internal.Lambda

internal class WalletAccountCallback(private val walletName: String,
                            private val impl: D11ReactJSIModuleImpl): Lambda<Unit>(3), (Int, Int, Intent) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: Intent) {
        D11PaymentManager.handleWalletActivityResult(
            p1, p2, p3, walletName,
            impl.appFeature
        )
    }
}
