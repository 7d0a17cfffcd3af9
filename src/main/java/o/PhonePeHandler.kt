package o

import com.alralin.commons.wallets.Wallet

/** PhonePe: the wallet's details from the payment server. */
class PhonePeHandler(
    base64Request: String,
    checksum: String,
    offerTags: List<String>?,
    walletBalance: Double?
) : WalletHandler {
    override val wallet = Wallet.PHONEPE
}
