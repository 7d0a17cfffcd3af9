/*
 * Converts a deposit option's kind string from the server into a constant; safeValueOf matches
 * rawValue exactly and returns UNKNOWN__ for anything else.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * The kind of a deposit option (card, UPI, wallet and the like). No code of the app names one of its server values, so each reads as UNKNOWN__.
 */
enum class DepositOptionType(val rawValue: String) {
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DepositOptionType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
