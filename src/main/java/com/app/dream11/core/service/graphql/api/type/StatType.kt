/*
 * Stat value formats keyed by server string.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * How the value of a career stat is to be read.
 */
enum class StatType(val rawValue: String) {
  NUMBER("NUMBER"),
  PERCENTAGE("PERCENTAGE"),
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * "PERCENTAGE" maps to PERCENTAGE; any unlisted string maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StatType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
