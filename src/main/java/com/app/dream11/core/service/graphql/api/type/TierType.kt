/*
 * Award tiers keyed by server string.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * Tier of an award.
 */
enum class TierType(val rawValue: String) {
  BRONZE("BRONZE"),
  SILVER("SILVER"),
  GOLD("GOLD"),
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * "GOLD" gives GOLD; any other unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TierType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
