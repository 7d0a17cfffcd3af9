/*
 * Maps a raw aggregator string from the server to a constant; safeValueOf scans values() and
 * returns UNKNOWN__ for a string that matches no constant instead of throwing.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * The payment aggregator behind a deposit option. No code of the app names one of its server values, so each reads as UNKNOWN__.
 */
enum class AggregatorType(val rawValue: String) {
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * An exact comparison against rawValue; no input makes this throw.
     */
    fun safeValueOf(rawValue: String): AggregatorType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
