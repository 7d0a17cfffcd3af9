/*
 * Overrides only wallet, so every other WalletHandler member keeps its interface default.
 */
package o

import com.alralin.commons.wallets.Wallet

/** Amazon Pay: the wallet's details from the payment server. */
class AmazonPayHandler(
    base64Request: String,
    checksum: String,
    offerTags: List<String>?,
    walletBalance: Double?
) : WalletHandler {
    override val wallet = Wallet.AMAZONPAY
}
