/*
 * Maps the server's deposit channel strings to constants.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * The UPI app a deposit option goes through; the names are the UPI apps' names that the payment
 * code looks up.
 */
enum class DepositChannel(val rawValue: String) {
  PHONEPE("PHONEPE"),
  GOOGLEPAY("GOOGLEPAY"),
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match is exact and case-sensitive: "GOOGLEPAY" gives GOOGLEPAY, while "GooglePay" or any
     * unlisted channel gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DepositChannel =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
