package com.alralin.commons.wallets

import java.io.Serializable

/**
 * Only walletMetaMapDetails is mutable, so it can be attached after construction.
 */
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
    override val title: String
        get() = wallet.name

    /**
     * A null balance becomes the string "null", not null.
     */
    override val otherInfo: String?
        get() = balance.toString()

    override val iconUrl: String?
        get() = null

    override val subtitle: String?
        get() = null
}
