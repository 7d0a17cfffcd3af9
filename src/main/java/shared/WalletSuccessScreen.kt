/*
 * Carries the inputs the wallet-created screen opens with and the one result it reports, either
 * wallet details or a payment result, delivered through WalletFlowListener.
 */
package shared

import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.WalletDetails

/** The wallet-created screen's inputs, and what it hands back to its host when done. */
object WalletSuccessScreen {
    /**
     * Every field but base64Request may be null.
     */
    data class Arguments(
        val base64Request: String,
        val paymentResult: PaymentResult?,
        val walletDetails: WalletDetails?,
        val dreamXWalletInfo: DreamXWalletInfo?
    )
}

sealed class WalletFlowResult {
    data class Wallet(val details: WalletDetails) : WalletFlowResult()
    data class Payment(val result: PaymentResult) : WalletFlowResult()
}

interface WalletFlowListener {
    fun onWalletFlowResult(result: WalletFlowResult)
}
