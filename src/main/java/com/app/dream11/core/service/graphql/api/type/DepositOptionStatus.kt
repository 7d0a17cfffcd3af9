/*
 * Converts a deposit option's status string from the server into a constant; an unmatched string
 * gives UNKNOWN__ from safeValueOf, never an exception.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * Whether a deposit option can be used now. No code of the app names one of its server values, so each reads as UNKNOWN__.
 */
enum class DepositOptionStatus(val rawValue: String) {
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DepositOptionStatus =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
