/*
 * Page type sent as the page variable of the deposit listing query; safeValueOf maps raw strings
 * back and falls back to UNKNOWN__ rather than throwing.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * The page of the deposit listing that the deposit listing query asks for. No code of the app names one of its server values, so each reads as UNKNOWN__.
 */
enum class DepositListingPageType(val rawValue: String) {
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DepositListingPageType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
