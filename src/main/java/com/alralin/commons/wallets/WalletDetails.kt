/*
 * Bundles one wallet's link state, balance, limits and meta details, and presents it as a
 * PayInstrumentItemDetails titled by the wallet name, with no icon or subtitle.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class WalletDetails(
        val wallet: Wallet,
        val isLinked: Boolean,
        val balance: Double?,
        val displayMessage: String? = null,
        val transactionPossible: Boolean = true,
        val accountExists: Boolean? = null,
        val creditLimit: Double? = null,
        val debitLimit: Double? = null,
        var walletMetaMapDetails: WalletMetaMapDetails? = null): PayInstrumentItemDetails, Serializable {
    override fun getTitle(): String = wallet.name

    /**
     * A null balance yields the text "null" here, not a null value.
     */
    override fun getOtherInfo(): String? = balance.toString()

    override fun getIconUrl(): String? = null

    override fun getSubtitle(): String? = null
}
