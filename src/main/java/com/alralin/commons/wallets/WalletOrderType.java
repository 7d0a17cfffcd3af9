package com.alralin.commons.wallets;

/**
 * Enumeration representing different types of wallet orders.
 * <p></p>
 * CREDIT represents a credit operation or an incoming transaction to the wallet.
 * <p></p>
 * DEBIT represents a debit operation or an outgoing transaction from the wallet.
 *
 * */
public enum WalletOrderType {
    /**
     * Same names as OrderTypeEnum's entries, without its UNKNOWN__ fallback.
     */
    CREDIT, DEBIT
}
