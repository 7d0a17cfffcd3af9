/*
 * Match states keyed by the raw server string.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * State of a match, as the match API sends it.
 */
enum class MatchStatus(val rawValue: String) {
  NOT_STARTED("NOT_STARTED"),
  UP_COMING("UP_COMING"),
  IN_PROGRESS("IN_PROGRESS"),
  WAITING_FOR_REVIEW("WAITING_FOR_REVIEW"),
  COMPLETED("COMPLETED"),
  ABANDONED("ABANDONED"),
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * "IN_PROGRESS" maps to IN_PROGRESS; a string not listed here reads as UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): MatchStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
