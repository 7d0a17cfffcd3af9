package com.alralin.commons.wallets;

/**
 * The 'Wallet' enum class lists the supported wallet providers.
 *
 * Each enum entry represents a distinct wallet provider.
 */
public enum Wallet {
  /**
   * Adding or reordering entries changes ordinal values, which anything relying on ordinal() would
   * see.
   */
  AMAZONPAY, PAYTM, MOBIKWIK, PHONEPE, ALRALIN
}
